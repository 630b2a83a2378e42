package common.events.core.group

typealias Event = io.reactivex.rxjava3.disposables.Disposable
