/*
 * Scales a TextView's text by the factor from scaleListener against a base size. The base is read
 * once from the first AutoScaleText attribute or, if that is below one pixel, taken from the
 * view's current size.
 */
package app.ui.textsize

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.ui.R
import lib.lifecycle.ChangeListener
import lib.strings.StringDecoder

class AutoScaleText(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 20)
        }
    }

    val scaleListener: ChangeListener<Float> = ChangeListener { scale ->
        this.scale = scale
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel values of getDimension and
        // textSize, so a 40px base at scale 1.5 gives 60px.
        textView.setTextSize(this.textSizeUnit, baseTextSize * this.scale)
    }

    var baseTextSize: Float = 1.0f
    var textSizeUnit: Int
    var scale: Float = 1.0f

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.AutoScaleText,
            defStyleAttr,
            0
        )
        baseTextSize = ta.getDimension(0, 0.0f)
        textSizeUnit = 0
        ta.recycle()

        // A missing attribute returns the 0 default, so the view's existing pixel size becomes the
        // base.
        if (baseTextSize < 1.0f) {
            baseTextSize = textView.textSize
        }
    }

}
