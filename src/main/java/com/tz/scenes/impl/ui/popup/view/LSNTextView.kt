/*
 * Shows, once at construction, the AppManager code joined to a privacy flag, so code "42" reads
 * "42-1" when privacy was accepted and "42-0" otherwise.
 */
package com.tz.scenes.impl.ui.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.cache.util.AppManager
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

internal class LSNTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    init {
        val instance = AppManager.instance
        setText(instance.getCode() + "-" + if (instance.isPrivacyAccepted()) "1" else "0")
        // Color.parseColor throws IllegalArgumentException if the string is not a recognized
        // color.
        setTextColor(Color.parseColor(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 246)))
    }
}
