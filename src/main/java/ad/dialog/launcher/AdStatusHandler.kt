/*
 * Receives ad entries for an AdDialogFragment and logs each one. If the host activity is finishing
 * or destroyed, it dismisses the dialog. Otherwise it forwards the entry to the dialog's result
 * subject and then reacts to the status ordinal.
 */
package ad.dialog.launcher

import android.app.Activity
import android.view.View
import app.binding.media.ResultCallback
import ad.view.info.AdEntry
import app.ad.core.sdk.api.entity.info.AdInfo
import app.crash.report.DebugLog
import app.kots.KotsState
import lib.text.StringDecoder

class AdStatusHandler(
    private val dialog: AdDialogFragment
) : ResultCallback<AdEntry<AdInfo>> {
    
    override fun accept(t: AdEntry<AdInfo>) {
        val tag = StringDecoder.decode(byteArrayOf(), 223)
        // Inline-encoded message prefix, decoded by chained XOR
        val bytes = byteArrayOf()
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (33 xor bytes[0].toInt()).toByte()
        DebugLog.logDebug(
            tag,
            String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 153) + t
        )
        
        val activity = dialog.activity
        // When the host is going away, the entry is not forwarded. dismissAllowingStateLoss lets
        // the dismissal run even after the fragment's state has been saved.
        if (activity != null && activity.isFinishing || (activity is Activity && activity.isDestroyed)) {
            dialog.dismissAllowingStateLoss()
            return
        }
        
        val resultSubject = dialog.resultSubject
        resultSubject?.accept(t)
        
        when (t.status.ordinal) {
            // Ordinal 3 hides the ad view, marks the params as having an error and installs
            // DismissOnClickListener on the close button.
            3 -> {
                dialog.binding.adView.visibility = View.GONE
                AdDialogFragment.getParams(dialog).hasError = true
                dialog.binding.closeButton.setOnClickListener(DismissOnClickListener(dialog))
            }
            4 -> {
                if (activity is KotsState) {
                    activity.setKots(false)
                }
            }
            6, 7 -> {
                // The subject is cleared before dismissing, so any later entry reaching this
                // handler is no longer forwarded.
                dialog.resultSubject = null
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
