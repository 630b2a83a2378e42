/*
 * Handles clicks by setting result -2 and dismissing the ad dialog, but only when its params allow
 * auto-dismiss; otherwise it only logs.
 */
package ad.dialog.launcher

import android.view.View
import app.crash.report.DebugLog
import app.text.decoder.StringDecoder

internal class DismissOnClickListener(private val fragment: AdDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 96))
        // Params are read at click time, so the fragment's current arguments decide.
        if ( AdDialogFragment.getParams(fragment).autoDismiss) {
            fragment.setDialogResult(-2)
            fragment.dismissAllowingStateLoss()
        }
    }
}
