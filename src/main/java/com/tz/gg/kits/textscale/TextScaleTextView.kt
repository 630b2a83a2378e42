/*
 * Scales a text view's size with an app-wide font scale. On attach it registers the scaler's
 * listener on the shared font-scale LiveData, bound to the hosting FragmentActivity when one is
 * found and otherwise without a lifecycle. On detach it removes that listener. setBaseTextSize
 * stores a new base size in sp and applies it multiplied by the current scale.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import app.log2.AppLog
import app.ui.textsize.AutoScaleText
import app.fontscale.ui.FontScaleManager
import app.text.codec.bytes.impl.ByteArrayStringDecoder
import androidx.lifecycle.LifecycleOwner
import support.strings.StringDecoder

class TextScaleTextView(
    context: Context,
    set: AttributeSet?
) : AppCompatTextView(context, set, 0) {

    /**
     * Holds the state the other methods read and write: textView, baseTextSize, textSizeUnit,
     * scale and scaleListener.
     */
    @JvmField
    val scaler = AutoScaleText(this, context, set, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Logs on every attach, before the edit-mode check, so layout previews log too.
        AppLog.log(StringDecoder.decode(byteArrayOf(), 167), ByteArrayStringDecoder.decode(byteArrayOf(), 2))
        // Layout previews never register; onDetachedFromWindow skips removal under the same check,
        // so the two stay paired.
        if (isInEditMode) {
            return
        }
        // Only a FragmentActivity, directly or as the base of a wrapper, serves as the owner
        val owner: LifecycleOwner? = when (val ctx = scaler.textView.context) {
            is FragmentActivity -> ctx as LifecycleOwner
            is ContextWrapper -> {
                // FragmentActivity is itself a ContextWrapper, so the branch above must come
                // first. Only one level of wrapping is unwrapped, so a wrapper inside a wrapper
                // gives no owner.
                val baseContext = ctx.baseContext
                if (baseContext is FragmentActivity) baseContext as LifecycleOwner else null
            }
            else -> null
        }
        if (owner != null) {
            FontScaleManager.getInstance().getLiveScale().observe(owner, scaler.scaleListener)
        } else {
            // Without an owner the listener stays registered until onDetachedFromWindow removes
            // it.
            FontScaleManager.getInstance().getLiveScale().observeForever(scaler.scaleListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLog.log(ByteArrayStringDecoder.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 23))
        if (isInEditMode) {
            return
        }
        // Removes the listener whichever way it was added, so an attach after this can register it
        // again.
        FontScaleManager.getInstance().getLiveScale().removeObserver(scaler.scaleListener)
    }


    fun setBaseTextSize(s: Float) {
        scaler.baseTextSize = s
        scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // For example, s = 14 with scale 1.2 sets 16.8 sp.
        scaler.textView.setTextSize(scaler.textSizeUnit, s * scaler.scale)
    }

    companion object {
        // Decodes a string at class initialisation; the result is not kept
        init {
            StringDecoder.decode(byteArrayOf(), 75)
        }
    }

}
