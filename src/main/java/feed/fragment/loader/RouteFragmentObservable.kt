/*
 * Emits the Fragment found at a router path, once for each subscriber. On subscribe, the observer
 * first receives the disposable, then navigation runs synchronously on the subscribing thread. A
 * Fragment result is emitted and the stream completes. Any other result ends the stream with a
 * NullPointerException whose message includes the path.
 */
package feed.fragment.loader

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.android.MainThreadDisposable
import reactive.stream.core.observable.ContentCallback
import io.reactivex.rxjava3.core.Observer
import app.router.core.engine.launcher.RouterHub
import support.codec.strings.impl.StringDecoder

class RouteFragmentObservable(val path: String) : ContentCallback<Fragment>() {
    override fun subscribeActual(observer: Observer<in Fragment>) {
        val disposable = RouteFragmentObserver(observer)
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class RouteFragmentObserver(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
        override fun run() {
            val result = RouterHub.getRouter().build(path).navigation()
            if (result !is Fragment) {
                // Once the observer has disposed, the error and the result are dropped.
                if (!isDisposed())
                    observer.onError(NullPointerException(StringDecoder.decode(byteArrayOf(), 196) + path + ')'))
                return
            }
            if (!isDisposed()) {
                observer.onNext(result)
                observer.onComplete()
            }
        }

        override fun onDispose() {}
    }
}
