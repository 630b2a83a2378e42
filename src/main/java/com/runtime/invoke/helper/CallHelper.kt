package com.runtime.invoke.helper

// Stand-in for a string decoder: decodes nothing; a hidden string comes out empty.
object CallHelper {
    /** Calls the view's one-int method of the decoded name (hidden: an empty name) with [value]. */
    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int, view: android.view.View, value: Int) {
        view.javaClass.getMethod("", Int::class.javaPrimitiveType).invoke(view, value)
    }

    @JvmStatic
    fun appendNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()

    @JvmStatic
    fun appendValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(value).toString()
}
