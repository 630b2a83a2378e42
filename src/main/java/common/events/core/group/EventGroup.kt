package common.events.core.group

typealias EventGroup = io.reactivex.rxjava3.disposables.CompositeDisposable
