/*
 * Builds the host's text binding on demand by inflating the tan layout with the host's context.
 */
package app.overlay

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.databinding.TextBaseBinding

class InflateLayoutLambda(@JvmField val host: MessageOverlayView) : Function0<TextBaseBinding> {
    override fun invoke(): TextBaseBinding {
        val inflater = LayoutInflater.from(host.context)
        // Passing true attaches the inflated root to host, so it is already in host's view tree
        // when returned.
        return DataBindingUtil.inflate(
            inflater,
            com.android.dctsrjo.zuctsbanana.R.layout.tan,
            host,
            true
        )
    }
}
