package reactive.stream.core.observable

typealias Observer<T> = io.reactivex.rxjava3.core.Observer<T>
