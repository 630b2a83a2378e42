package reactive.stream.core.disposables

typealias BooleanResultConsumer = io.reactivex.rxjava3.android.MainThreadDisposable
