/*
 * Inflates a frame layout, optionally applies a padding rect to its root layout, and exposes its
 * content frame as the container hook.
 */
package app.ads.widget

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.layout.BaseFrameLayoutBinding
import ad.view.info.AdInfo
import app.ui.render.BaseViewFactory

class PaddedItemViewHolder(
    private val padding: Rect? = null
) : BaseViewFactory() {

    private lateinit var binding: BaseFrameLayoutBinding

    override fun createContainer() = binding.contentFrame

    override fun inflateContent(context: Context, parent: ViewGroup, data: AdInfo): View {
        binding = BaseFrameLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        // A null padding leaves the root layout's padding as inflated.
        padding?.let { rect ->
            binding.rootLayout.setPadding(rect.left, rect.top, rect.right, rect.bottom)
        }
        return binding.root
    }

}
