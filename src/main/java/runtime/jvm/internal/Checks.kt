package runtime.jvm.internal

/** Kotlin's intrinsic checks under another name: a missing parameter or value fails with its name. */
object Checks {
    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic
    fun checkValueNotNull(value: Any?, expression: String) {
        if (value == null) throw NullPointerException(expression)
    }

    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
