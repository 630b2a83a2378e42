package ext.ui.view.tint

import android.widget.TextView

/** Tints texts. */
object Closer {
    /** Gives the text the colour; no colour (0) leaves it as it is. */
    @JvmStatic
    fun tint(view: TextView, color: Int) {
        if (color != 0) view.setTextColor(color)
    }
}
