package oOOO0o0O.o0O0oo00

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx Dispatchers under their scrambled name: the I/O and default dispatchers. */
object o000ooO {
    @JvmField
    val oOOO00oo: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val o0O0oo00_5: CoroutineDispatcher = Dispatchers.Default
}
