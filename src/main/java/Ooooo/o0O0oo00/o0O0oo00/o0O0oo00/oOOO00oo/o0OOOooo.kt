package Ooooo.o0O0oo00.o0O0oo00.o0O0oo00.oOOO00oo

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's Schedulers under their scrambled name: the I/O scheduler. */
object o0OOOooo {
    @JvmStatic
    fun o0O0oo00(): Scheduler = Schedulers.io()
}
