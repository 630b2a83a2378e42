/*
 * Supplies an action-item layout to the base view factory. inflateContent inflates the binding and
 * stores it, and the create methods then hand the base class views from that binding, so they may
 * only run after inflation.
 */
package app.ui.animation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.render.BaseViewFactory
import ad.view.info.AdInfo
import app.feature.ui.binding.ActionItemBinding

class ActionItemViewHolder : BaseViewFactory() {

    /**
     * Set only by inflateContent; reading it before then throws.
     */
    lateinit var binding: ActionItemBinding

    override fun createSubtitleView(): TextView = binding.title

    override fun createFooterView(): TextView? = binding.footer

    override fun createImageView(): ImageView = binding.imageView

    override fun createActionView(): View = binding.actionView

    override fun createContainer(): ViewGroup = binding.container

    override fun inflateContent(context: Context, parent: ViewGroup, adInfo: AdInfo): View =
        ActionItemBinding.inflate(LayoutInflater.from(context), parent, false).also {
            binding = it
        }.root
}
