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
     * Nullable, so every view getter returns null before createView instead of throwing.
     */
    private var binding: BaseDetailLayoutBinding? = null

    override val footerText get() = binding?.footerText

    override val container get() = binding?.contentFrame

    override val iconImage get() = binding?.iconImage

    override val thumbImage get() = binding?.thumbImage

    override val titleText get() = binding?.titleText

    override val subtitleText get() = binding?.subtitleText

    override val backButton get() = binding?.backButton

    override fun createView(context: Context, parent: ViewGroup, data: AdInfo): View {
        // Not attached to parent here; the caller adds the returned root.
        val inflated = BaseDetailLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }

}
