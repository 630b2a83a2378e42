/*
 * Applies a fixed status and reason to an ad callback each time it is called; the Boolean passed
 * in is not read.
 */
package app.ad.loader3

import app.binding.media.ResultCallback
import com.vellafen.apiimpl.ad.entity.AdStatus

/** Sets a state on an ad callback. */
class AdDialog(
    private val status: AdStatus,
    private val callback: AdCallbackBase,
    private val reason: String,
) : ResultCallback<Boolean> {
    override fun accept(t: Boolean) {
        callback.updateStatus(status, reason)
    }
}
