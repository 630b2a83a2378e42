/*
 * Inflates the standard news item layout for an ad and exposes its title, image, action, container
 * and footer views to the base factory. The accessors read a binding that is set only in
 * inflateContent, so they return null before it is called.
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
import app.module.feature.news.databinding.NewsItemBinding

class NewsItemHolder : BaseViewFactory() {
    /**
     * Null until the first inflateContent call; later calls overwrite it.
     */
    private var binding: NewsItemBinding? = null

    override fun inflateContent(
        context: Context,
        parent: ViewGroup,
        ad: AdInfo
    ): View {
        // The root is not attached here; the parent only supplies layout params, and the base
        // factory receives it as the returned view.
        val userBinding = NewsItemBinding.inflate(LayoutInflater.from(context), parent, false)
        this.binding = userBinding
        return userBinding.root
    }

    override fun createTitleView(): TextView? = binding?.title



    override fun createImageView(): ImageView? = binding?.image

    override fun createActionView(): View? = binding?.action

    override fun createContainer(): ViewGroup? = binding?.container

    override fun createFooterView(): TextView? = binding?.footer

}
