/*
 * A base view set up as non-overlay, reporting 0 as its layout id.
 */
package app.reader.view

import android.content.Context
import core.ui.widget.base.BaseView

class ReaderBannerView(context: Context) : BaseView(context) {
    override fun isOverlay(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return 0
    }
}
