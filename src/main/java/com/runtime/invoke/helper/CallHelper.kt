package com.runtime.invoke.helper

// Stand-in for a string decoder: returns the given bytes undecoded.
object CallHelper {
    /** Calls the view's one-int method of the decoded name (here the bytes undecoded) with [value]. */
    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int, view: android.view.View, value: Int) {
        view.javaClass.getMethod(String(bytes), Int::class.javaPrimitiveType).invoke(view, value)
    }

    @JvmStatic
    fun appendNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()

    @JvmStatic
    fun appendValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(bytes)).append(value).toString()
}
