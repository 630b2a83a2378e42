/*
 * Supplies the footer layout to BaseViewFactory: inflateContent inflates FooterBinding without
 * attaching it to parent and keeps it, and the create methods hand out its title, image, action,
 * container and footer views. Every getter returns null until inflateContent has run, and a later
 * inflate replaces the views they return.
 */
package app.fragment.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.view.info.AdInfo
import app.ui.render.BaseViewFactory
import app.main.feature.home.databinding.FooterBinding

class FooterViewHolder : BaseViewFactory() {

    private var binding: FooterBinding? = null

    override fun inflateContent(context: Context, parent: ViewGroup, adInfo: AdInfo): View {

        binding = FooterBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return binding!!.root
    }

    override fun createTitleView(): TextView? {
        return binding?.title
    }

    override fun createImageView(): ImageView? {
        return binding?.image
    }

    override fun createActionView(): View? {
        return binding?.action
    }

    override fun createContainer(): ViewGroup? {
        return binding?.container
    }

    override fun createFooterView(): TextView? {
        return binding?.footer
    }
}
