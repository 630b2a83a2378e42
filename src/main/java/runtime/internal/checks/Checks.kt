package runtime.internal.checks

/** Kotlin's intrinsic checks under another name: a missing value fails with its name; equality of two values. */
object Checks {
    @JvmStatic
    fun checkNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) = checkNotNull(value, expression)

    @JvmStatic
    fun isEqual(first: Any?, second: Any?): Boolean = first == second
}
