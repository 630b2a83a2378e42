package stream.core.base.source

import io.reactivex.rxjava3.core.Observable

/** An RxJava Observable of content; create() waits for its first item. */
abstract class ContentCallback<T : Any> : Observable<T>() {
    fun create(): T = blockingFirst()
}
