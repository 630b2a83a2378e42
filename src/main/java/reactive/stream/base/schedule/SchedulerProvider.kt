package reactive.stream.base.schedule

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers that requests run on. */
object SchedulerProvider {
    val background: Scheduler = Schedulers.io()
}
