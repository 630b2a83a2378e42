package oOOO0o0O.o0O0oo00.o00OOooO

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx's main dispatcher under its scrambled name. */
object o0O0oOoO_2 {
    object ooOOO {
        fun OooOoo0(): CoroutineDispatcher = Dispatchers.Main
    }
}
