package reactive.stream.base.core

typealias ContentCallback<T> = io.reactivex.rxjava3.core.Observable<T>
