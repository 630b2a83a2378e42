/*
 * Shows an icon, a label and a badge drawn as either a count or a dot. Setters store their value
 * in a field and update the views only once the bound layout exists; attaching inflates the layout
 * and replays the stored values. Each setBadge overload hides the other indicator, so the later
 * call decides which one shows.
 */
package app.badge.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.android.dctsrjo.zuctsbanana.R

import androidx.databinding.DataBindingUtil

import app.badge.databinding.BadgeLayoutBinding

class BadgeView
@kotlin.jvm.JvmOverloads
constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), BadgeSetter {

    var mResId = 0

    var mName: CharSequence = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without this, a second attach would leave the earlier inflated layout stacked under the
        // new one.
        if (::binding.isInitialized) removeView(binding.root)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.r_5, this, true
        ) as BadgeLayoutBinding
        binding.nameView.textSize = 14f
        val def = ContextCompat.getColorStateList(context, R.color.rtr)
        binding.nameView.setTextColor(def)
        binding.nameView.typeface = Typeface.DEFAULT
        binding.iconView.setImageResource(mResId)
        binding.nameView.text = mName
        binding.root.isSelected = isSelected
        // The count is replayed first, so a stored dot flag overrides it: number 3 with mBadgeShow
        // true ends with the text hidden and the dot visible.
        setBadge(mBadgeNumber)
        if (mBadgeShow) setBadge(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    // If this or mBadgeShow is written directly, the views change only at the next attach.
    var mBadgeNumber = 0

    var mBadgeShow = false

    // Inflated on attach; until then the setters only store their values.
    private lateinit var binding: BadgeLayoutBinding
    // A count of zero or below hides both indicators, while 5 shows the text "5".
    override fun setBadge(number: Int) {
        mBadgeNumber = number
        if (!::binding.isInitialized) return
        binding.badgeDot.visibility = View.GONE
        if (number > 0) {
            binding.badgeText.visibility = View.VISIBLE
            binding.badgeText.text = number.toString()
        } else {
            binding.badgeText.visibility = View.GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        binding.iconView.setImageResource(resId)
    }

    fun setText(text: CharSequence) {
        this.mName = text
        if (!::binding.isInitialized) return
        binding.nameView.text = text
    }

    override fun setBadge(badge: Boolean) {
        this.mBadgeShow = badge
        if (!::binding.isInitialized) return
        // The dot and the count never show together, so false hides both, even when a count is
        // stored.
        binding.badgeText.visibility = View.GONE
        if (badge) {
            binding.badgeDot.visibility = View.VISIBLE
        } else {
            binding.badgeDot.visibility = View.GONE
        }
    }
}
