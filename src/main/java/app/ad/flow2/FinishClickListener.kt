/*
 * Click handler that closes the dialog and so finishes its activity.
 */
package app.ad.flow2

import android.view.View

// 关闭的点击事件
class FinishClickListener(private val adDialog: AdDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        AdDialog.run {
            adDialog.close()
        }
    }
}
