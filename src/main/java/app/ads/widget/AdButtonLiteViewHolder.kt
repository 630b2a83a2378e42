package app.ads.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.layout.BaseDetailLayoutBinding
import ad.view.info.AdInfo
import app.ui.render.ViewFactory

class AdButtonLiteViewHolder : ViewFactory {

    /**
     * Nullable, so every view getter returns null before createView instead of throwing.
     */
    private var binding: BaseDetailLayoutBinding? = null

    val footerText get() = binding?.footerText

    val container get() = binding?.contentFrame

    val iconImage get() = binding?.iconImage

    val thumbImage get() = binding?.thumbImage

    val titleText get() = binding?.titleText

    val subtitleText get() = binding?.subtitleText

    val backButton get() = binding?.backButton

    override fun createView(context: Context, parent: ViewGroup, data: AdInfo): View {
        // Not attached to parent here; the caller adds the returned root.
        val inflated = BaseDetailLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }

}
