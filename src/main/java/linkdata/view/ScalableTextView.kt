/*
 * Text view that hands sizing to an AutoSizeHelper, tied to window attach and detach, and shows
 * selection by switching weight. The helper is created with the view's own attributes and style,
 * so XML settings reach it.
 */
package linkdata.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import base.ui.list.text.AutoSizeHelper

class ScalableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val autoSizeHelper = AutoSizeHelper(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips the helper in layout editor previews, where isInEditMode is true.
        if (!isInEditMode) {
            autoSizeHelper.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            autoSizeHelper.detach()
        }
    }

    /**
     * Passes the base size in sp to the helper, which then governs the displayed size.
     */
    fun setBaseTextSize(sizeSp: Float) {
        autoSizeHelper.setBaseTextSize(sizeSp)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // Passes the current typeface so the font family is kept and only the style changes.
            setTypeface(typeface, Typeface.BOLD)
        } else {
            setTypeface(typeface, Typeface.NORMAL)
        }
    }

}
