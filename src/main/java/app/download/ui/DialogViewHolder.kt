/*
 * Supplies BaseViewFactory with the views of one data-bound layout. inflateContent inflates the
 * layout and stores its binding, and each create method returns one child view from that binding.
 * Because of this, inflateContent must run before any create method is called.
 */
package app.download.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.android.dctsrjo.zuctsbanana.R
import ad.view.info.AdInfo
import app.ui.render.BaseViewFactory
import app.main.home.databinding.AdDialogBinding

class DialogViewHolder : BaseViewFactory() {

    /**
     * Assigned only in inflateContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AdDialogBinding

    override fun inflateContent(context: Context, parent: ViewGroup, data: AdInfo): View {
        // attachToRoot is false, so parent only supplies layout parameters and the caller is
        // responsible for adding the returned root to a parent.
        binding = DataBindingUtil.inflate<AdDialogBinding>(
            LayoutInflater.from(context),
            R.layout.v2j,
            parent,
            false
        )
        return binding.root
    }

    /**
     * Each create method returns the view stored in the current binding, so views from the most
     * recent inflateContent call are used.
     */
    override fun createContainer(): ViewGroup = binding.container

    override fun createIconView(): ImageView = binding.icon

    override fun createTitleView(): TextView = binding.title

    override fun createActionView(): View = binding.action

    override fun createFooterView(): TextView = binding.footer

    override fun createImageView(): ImageView = binding.image

    override fun createSubtitleView(): TextView = binding.subtitle

}
