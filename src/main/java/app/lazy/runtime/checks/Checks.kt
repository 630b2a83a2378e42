package app.lazy.runtime.checks

/** Null checks of values that must be there: a missing one fails with the given name. */
object Checks {
    fun checkNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    fun checkExpressionValue(value: Any?, expression: String) = checkNotNull(value, expression)
}
