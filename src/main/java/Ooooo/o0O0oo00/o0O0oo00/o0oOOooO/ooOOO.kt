package Ooooo.o0O0oo00.o0O0oo00.o0oOOooO

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's schedulers under a scrambled name: the I/O scheduler. */
object ooOOO {
    @JvmField
    val oOOO00oo_3: Scheduler = Schedulers.io()
}
