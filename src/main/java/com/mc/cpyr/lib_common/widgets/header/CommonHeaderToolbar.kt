/*
 * A header bar that inflates its layout into itself and reads a background drawable and a style
 * number from XML attributes. The style decides whether the wallet and back views are shown.
 * Clicks on those two views go to toolbarListener, and setWalletBalance passes a new balance on to
 * the wallet view.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.attrs.UiAttrs
import com.mc.cpyr.lib_common.databinding.HeaderToolbarBinding

class CommonHeaderToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Must be assigned before the user taps back or the wallet, because an unassigned lateinit
     * throws when a click handler reads it.
     */
    lateinit var toolbarListener: ToolbarListener

    lateinit var binding: HeaderToolbarBinding

    /**
     * The setter is exposed to Java as setHeaderBackground, so it does not clash with the
     * setBackgroundDrawable method inherited from View.
     */
    @set:JvmName("setHeaderBackground")
    lateinit var backgroundDrawable: Drawable

    interface ToolbarListener {
        fun onWalletClick()
        fun onBackClick()
    }

    var style = 0

    init {
        binding = HeaderToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        context.obtainStyledAttributes(attrs, UiAttrs.sizeAttrs).run {
            // Indexes 0 and 1 follow the order of UiAttrs.sizeAttrs. When no drawable is set, the
            // background falls back to plain white.
            backgroundDrawable = getDrawable(0) ?: ColorDrawable(Color.WHITE)
            style = getInt(1, 0)
            // Style 0 hides the wallet, style 2 hides the back button
            binding.userWalletView.visibility = if (style == 0) GONE else VISIBLE
            binding.backButton.visibility = if(style == 2)GONE else VISIBLE
            binding.container.background = backgroundDrawable
            recycle()
        }
        binding.backButton.setOnClickListener { toolbarListener.onBackClick() }
        binding.userWalletView.setOnClickListener { toolbarListener.onWalletClick() }
    }

    val userWalletView: CommonUserWalletView
        get() = binding.userWalletView

    fun setWalletBalance(balance: Float) {
        binding.userWalletView.setUserGold( balance)
    }
}
