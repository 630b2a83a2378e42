package adapter.retrofit.rx.scheduled

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Retrofit's RxJava call adapters, subscribing on the given scheduler. */
object SchedulerCallAdapterFactory {
    fun create(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
