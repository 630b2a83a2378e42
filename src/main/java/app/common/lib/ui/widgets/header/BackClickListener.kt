package app.common.lib.ui.widgets.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

/**
 * A default back button click listener. If applied, this will notify the toolbar
 * listener of a back click.
 */
class BackClickListener(val toolbar: CommonHeaderToolbar) :
    View.OnClickListener {
    override fun onClick(view: View) {
        toolbar.toolbarListener?.onBackClick()
    }
}
