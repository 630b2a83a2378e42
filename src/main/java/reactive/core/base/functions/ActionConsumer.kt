package reactive.core.base.functions

typealias ActionConsumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
