/*
 * Builds an AdDialogFragment for one ad id, attaches the caller's callback as its result subject
 * and shows it. The fragment tag is a decoded prefix followed by the ad id.
 */
package ad.dialog.launcher

import app.binding.media.ResultCallback
import ad.view.info.AdEntry
import app.ad.core.sdk.api.entity.info.AdInfo
import androidx.fragment.app.FragmentManager
import lib.text.StringDecoder

object AdDialogLauncher {

    fun show(
        adId: String,
        manager: FragmentManager,
        autoDismiss: Boolean = true,
        callback: ResultCallback<AdEntry<AdInfo>>
    ) {
        // loadOnStart is always false here, whatever the caller passes for autoDismiss.
        val params = AdDialogFragment.AdParams(adId, autoDismiss, autoDismiss = autoDismiss, loadOnStart = false)
        val dialog = AdDialogFragment().apply {
            this.params = params
            this.resultSubject = callback
        }
        dialog.show(manager, StringDecoder.decode(byteArrayOf(), 149) + params.adId)
    }
}
