/*
 * On a dialog button press, this listener stores the current time as last seen and sends a
 * tracking event through the fragment. If the host is a BaseActivity, it then finishes that
 * activity without animation.
 */
package app.download.dialog

import android.content.DialogInterface
import app.base.BaseActivity
import app.reward.track
import app.storage.KvStore
import app.text.ByteStringDecoder

class DialogDismissListener(val fragment: BatteryChargeScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        KvStore.instance.setLastSeen(currentTimeMillis)
        fragment.track(ByteStringDecoder.decode(byteArrayOf(), 0))
        (fragment.activity as? BaseActivity)?.apply {
            finish()
            // Zero for both animations removes the transition of the finish just requested.
            overridePendingTransition(0, 0)
        }
    }
}
