package app.strings.view

import android.view.View

/** Calls the view method whose name is hidden in the bytes with an int; a hidden name stays empty and calls nothing. */
object TextBuilder {
    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int, view: View, value: Int) {
        val name = String(bytes)
        if (name.isNotEmpty()) view.javaClass.getMethod(name, Int::class.javaPrimitiveType).invoke(view, value)
    }
}
