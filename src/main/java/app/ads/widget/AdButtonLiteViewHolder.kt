/*
 * Supplies footer, container, icon, image, title, subtitle and action views to the BaseViewFactory
 * hooks, all taken from one inflated detail layout binding. inflateContent must run first, since
 * every create method reads the binding it stores.
 */
package app.ads.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.layout.BaseDetailLayoutBinding
import ad.view.info.AdInfo
import app.ui.render.BaseViewFactory

class AdButtonLiteViewHolder : BaseViewFactory() {

    /**
     * Stays null until inflateContent runs, so create methods called earlier return null rather
     * than throwing.
     */
    private var binding: BaseDetailLayoutBinding? = null

    override fun createFooterView() = binding?.footerText

    override fun createContainer() = binding?.contentFrame

    override fun createIconView() = binding?.iconImage

    override fun createImageView() = binding?.thumbImage

    override fun createTitleView() = binding?.titleText

    override fun createSubtitleView() = binding?.subtitleText

    override fun createActionView() = binding?.backButton

    override fun inflateContent(context: Context, parent: ViewGroup, data: AdInfo): View {
        val inflated = BaseDetailLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }

}
