package oo0OOoOO.oOoo0O0O

/** Kotlin's collection functions under a scrambled name: the first element of a list, or null. */
object o0o000O0 {
    @JvmStatic
    fun <T> oO0o0OO0(list: List<T>): T? = list.firstOrNull()
}
