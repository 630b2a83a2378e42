package com.base.framework.router

import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** Opens the page of a [RouteRequest] through the router when subscribed, then emits the request once. */
class RouteObservable(private val request: RouteRequest) : Observable<RouteRequest>() {
    override fun subscribeActual(observer: Observer<in RouteRequest>) {
        Observable.fromCallable {
            ARouter.getInstance().build(request.path, request.group).navigation()
            request
        }.subscribe(observer)
    }
}
