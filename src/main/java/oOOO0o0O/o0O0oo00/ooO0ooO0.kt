package oOOO0o0O.o0O0oo00

/** kotlinx GlobalScope under its scrambled name. */
object ooO0ooO0 {
    @JvmField
    val oOoo0O0O = kotlinx.coroutines.GlobalScope
}
