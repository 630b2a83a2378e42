/*
 * Click handler that opens the dialog's remark link when one is set, then closes the dialog.
 */
package app.ad.flow2

import android.view.View

// 打开链接的点击事件
class OpenLinkClickListener(private val adDialog: AdDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        AdDialog.run {
            adDialog.openLinkIfExists()
        }
    }

}
