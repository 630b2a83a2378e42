package app.net.http

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst

/** Waits for the first item of a request's Observable. */
suspend fun <T : Any> Observable<T>.await(): T = awaitFirst()
