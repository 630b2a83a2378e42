/*
 * On a dialog click, records the current time as the last completion time in AppModule and shows a
 * message through RewardDialogFragment. It then closes the hosting DownloadActivity without a
 * transition animation.
 */
package app.download.ui

import android.content.DialogInterface
import app.host.DownloadActivity
import app.lock.timeout.AppModule
import app.reward.ui.RewardDialogFragment
import app.util.codec.ByteStringDecoder

// Handler for the finish button
class FinishClickListener(private val fragment: MainFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppModule.getInstance().setLastCompletionTime(System.currentTimeMillis())
        RewardDialogFragment.showMessage(fragment, ByteStringDecoder.decode(byteArrayOf(), 205))
        // The as? cast skips closing when the fragment has no activity or its activity is not a
        // DownloadActivity.
        val activity = fragment.activity as? DownloadActivity
        if (activity != null) {
            activity.finish()
            // Passing zero for both animations turns off the exit transition of the finish just
            // requested.
            activity.overridePendingTransition(0, 0)
        }
    }
}
