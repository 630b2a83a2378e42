/*
 * Inflates an item layout through data binding and hands its views to the base factory:
 * inflateContent stores the generated binding, then each create method returns one view from it,
 * so inflation must come first.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.render.BaseViewFactory
import ad.view.info.AdInfo
import app.ui.feed.ad.binding.AppInstallPopupScenes
import com.android.dctsrjo.zuctsbanana.R

class ImageItemHolder : BaseViewFactory() {
    /**
     * Set only by inflateContent; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AppInstallPopupScenes

    override fun inflateContent(
        context: Context,
        parent: ViewGroup,
        ad: AdInfo
    ): View {
        // Inflated without a binding component
        binding = DataBindingUtil.inflate<AppInstallPopupScenes>(LayoutInflater.from(context), R.layout.sn8, parent, false, null)
        // attachToParent was false, so this root is not yet added to parent, which only supplied
        // layout parameters.
        return binding.root
    }

    override fun createContainer(): ViewGroup {
        return binding.container
    }

    override fun createIconView(): ImageView {
        return binding.icon
    }

    override fun createTitleView(): TextView {
        return binding.title
    }

    override fun createSubtitleView(): TextView {
        return binding.subtitle
    }

    override fun createActionView(): View {
        return binding.action
    }

    override fun createFooterView(): TextView {
        return binding.footer
    }
}
