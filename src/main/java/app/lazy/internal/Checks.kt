package app.lazy.internal

/** Kotlin's intrinsic checks under another name: a missing parameter fails with its name. */
object Checks {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) {
        if (value == null) throw NullPointerException(expression)
    }
}
