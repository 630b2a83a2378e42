/*
 * Supplies a tinted item layout with a title and subtitle to the base view factory. inflateContent
 * inflates and stores the binding, then recolors the subtitle, and the create methods afterward
 * read views from that stored binding.
 */
package app.ui.animation

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.render.BaseViewFactory
import ad.view.info.AdInfo
import app.feature.ui.binding.TintedItemBinding
import app.text.codec.simple.decoder.TextDecoder

class TintedItemViewHolder(
    useLightTheme: Boolean,
) : BaseViewFactory() {

    lateinit var binding: TintedItemBinding

    override fun createTitleView(): TextView = binding.title

    override fun createSubtitleView(): TextView = binding.subtitle

    override fun createImageView(): ImageView = binding.imageView

    override fun createActionView(): View = binding.actionView

    override fun createContainer(): ViewGroup = binding.container

    override fun inflateContent(context: Context, parent: ViewGroup, adInfo: AdInfo): View {
        // Passing false keeps the root detached, so parent only supplies layout params.
        binding = TintedItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color.
        binding.subtitle.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 244)))
        return binding.root
    }
}
