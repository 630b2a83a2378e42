/*
 * A ViewFlipper that rotates text messages and is configured from styled attributes read once at
 * construction. The init block turns those attributes into a flip interval, a scroll duration,
 * text styling, a font, a gravity and an in/out animation pair, then hands the interval to the
 * flipper. createMessageView builds or reuses a styled TextView, fills it from a message and tags
 * it with the position field. getPosition reads that tag back from the displayed child, and each
 * view's click reports it to the optional listener.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

import com.android.dctsrjo.zuctsbanana.R

import app.dialog.reward.progress.ui.marquee.MarqueeMessage
import app.ui.attrs.UiAttrs

import support.fonts.FontLoader

class MarqueeView<T>(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    companion object {
        const val START_INDEX = 0
    }

    private var flipInterval: Int = 3000
    private var animType: Int = 0
    internal var scrollDuration: Int = 1000
    /**
     * Kept in sp, because createMessageView assigns it through TextView.textSize, which takes sp.
     */
    private var textSize: Int = 14
    internal var flipping = false
    private var textColor: Int = Color.BLACK
    private var gravity: Int = Gravity.CENTER_VERTICAL or Gravity.LEFT
    internal var position: Int = 0

    internal var inAnimResId: Int = R.anim.ni5
    internal var outAnimResId: Int = R.anim.wqc

    var messages: List<T> = ArrayList()

    private var onItemClickListener: OnItemClickListener? = null

    private var singleLine: Boolean = false

    internal var hasDuration: Boolean = false

    private var typeface: Typeface? = null

    init {
        // The numeric indices below are positions in UiAttrs.paddingAttrs, so reordering that
        // array makes each read pick up a different attribute.
        val a = context.obtainStyledAttributes(attrs, UiAttrs.paddingAttrs, 0, 0)

        flipInterval = a.getInteger(4, flipInterval)
        hasDuration = a.hasValue(0)
        scrollDuration = a.getInteger(0, scrollDuration)
        singleLine = a.getBoolean(5, false)

        if (a.hasValue(7)) {
            // Example: 42 px on a screen with density 3.0 becomes 42 and then 14; the fractional
            // part is dropped at both steps.
            textSize = a.getDimension(7, textSize.toFloat()).toInt()
            // the dimension comes in pixels; the text view is given sp
            textSize = ((textSize / this.context.resources.displayMetrics.density).toInt())
        }
        textColor = a.getColor(6, textColor)
        val fontResId = a.getResourceId(2, 0)
        if (fontResId != 0) {
            typeface = FontLoader.loadFont(context, fontResId)
        }

        // Values other than 0, 1 and 2 keep the left-aligned default.
        when (a.getInt(3, 0)) {
            0 -> {
                gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            }

            2 -> {
                gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            }

            1 -> {
                gravity = Gravity.CENTER
            }
        }
        if (a.hasValue(1)) {
            animType = a.getInt(1, animType)
            // Values outside 0 to 3 keep the pair assigned in the field declarations.
            when (animType) {
                0 -> {
                    inAnimResId = R.anim.ni5
                    outAnimResId = R.anim.wqc
                }

                1 -> {
                    inAnimResId = R.anim.jn2
                    outAnimResId = R.anim.yc0
                }

                2 -> {
                    inAnimResId = R.anim.p7b
                    outAnimResId = R.anim.qmw
                }

                3 -> {
                    inAnimResId = R.anim.ng6
                    outAnimResId = R.anim.pn
                }
            }
        } else {
            inAnimResId = R.anim.ni5
            outAnimResId = R.anim.wqc
        }
        a.recycle()


        setFlipInterval(flipInterval);
    }

    /**
     * Sets the on item click listener.
     *
     * @param listener the listener
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    /**
     * On item click listener.
     */
    interface OnItemClickListener {

        /**
         * On item click.
         *
         * @param position the position
         * @param textView the text view
         */
        fun onItemClick(position: Int, textView: TextView)
    }

    fun getPosition(): Int {
        // Throws if the displayed child's tag is null or not an Int, as it would be for any child
        // not built by createMessageView.
        return currentView.tag as Int
    }

    fun createMessageView(message: T): TextView {
        // The index of the slot after the displayed one, wrapping over three slots: displayedChild
        // 2 gives 0. When no child exists there, getChildAt yields null and a new view is built.
        val expectNextChildCount = (displayedChild + 1) % 3
        // A reused child keeps its existing styling and click listener, and only its text and tag
        // are replaced below. A newly built view is returned without being added as a child.
        val textView: TextView = getChildAt(expectNextChildCount) as TextView? ?: run {
            val tv = TextView(context)
            tv.gravity = gravity or Gravity.CENTER_VERTICAL
            tv.setTextColor(textColor)
            tv.textSize = textSize.toFloat()
            tv.includeFontPadding = true

            tv.isSingleLine = singleLine
            if (singleLine) {
                tv.maxLines = 1
                tv.ellipsize = TextUtils.TruncateAt.END
            }
            typeface?.let {
                tv.typeface = it
            }

            // The listener is looked up at click time, so one set later still takes effect. The
            // position passed is the displayed child's tag.
            tv.setOnClickListener {
                onItemClickListener?.run {
                    onItemClick(getPosition(), it as TextView)
                }
            }
            tv
        }
        // Messages that are neither text nor a MarqueeMessage get empty text.
        textView.text = when (message) {
            is CharSequence -> {
                message
            }

            is MarqueeMessage -> {
                message.text()
            }

            else -> {
                ""
            }
        }

        textView.tag = position

        return textView
    }

}
