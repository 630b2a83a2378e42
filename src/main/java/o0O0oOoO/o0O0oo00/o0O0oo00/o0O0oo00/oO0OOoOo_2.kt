package o0O0oOoO.o0O0oo00.o0O0oo00.o0O0oo00

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Retrofit's RxJava 3 call adapter factory under a scrambled name: its calls subscribe on [scheduler]. */
object oO0OOoOo_2 {
    @JvmStatic
    fun ooOOO(scheduler: Scheduler): RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
