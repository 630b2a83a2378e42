package app.lazy.common.util

/** Kotlin's intrinsic checks under another name: equality of two values that may be null. */
object Checks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
