/*
 * Inflates a smaller item layout through data binding and keeps the binding so the base factory
 * can take just a container and a footer from it; inflateContent must run before either.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.render.BaseViewFactory
import ad.view.info.AdInfo
import app.ui.feed.ad.binding.WallpaperTabState
import com.android.dctsrjo.zuctsbanana.R

class InflatedItemHolder : BaseViewFactory() {
    /**
     * Lateinit, so any create method called before inflateContent throws.
     */
    lateinit var binding: WallpaperTabState

    override fun inflateContent(
        context: Context,
        parent: ViewGroup,
        ad: AdInfo
    ): View {
        // Inflated without a binding component
        binding = DataBindingUtil.inflate<WallpaperTabState>(LayoutInflater.from(context), R.layout.wd_, parent, false)
        // Returned detached from parent, since attachToParent is false.
        return binding.root
    }

    override fun createContainer(): ViewGroup {
        return binding.container
    }

    override fun createFooterView(): TextView {
        return binding.footer
    }
}
