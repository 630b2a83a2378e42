/*
 * Holds shared pop-up state: an AtomicBoolean flag and the coroutine Job driving the current
 * pop-up. Both dismiss() and a config listener, registered when the object is first used, cancel
 * that job if it is still active and clear the flag. showAd reports a pop-up event, starts the ad
 * page and then clears the flag.
 */
package ads.callback

import ads.core.ConfigRegistry
import ads.core.ScenesLog
import app.codec.ByteDecoder
import app.common.text.ByteStringDecoder
import app.popup.flow.PopupSceneArgs
import app.scan.EventLogger
import ad.dialog.launcher.AdLauncher
import app.core.base.common.component.holder.AppComponentHolder
import com.vellafen.api.biz.ad.AdActivity
import com.google.gson.Gson
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

object AdPopupController {
    internal val popupTag = ByteStringDecoder.decode(byteArrayOf(), 2)
    internal val isShowing = AtomicBoolean()
    /**
     * Set by callers outside this object; it is cancelled here only while active, so a null or
     * finished job is left alone.
     */
    internal var popupJob: Job? = null
    private val gsonLazy = lazy { Gson() }

    init {
        ConfigRegistry.register(object : ForceShowTimeout {
            override fun onConfigChanged(isNetSuccess: Boolean) {
                // Only a successful network config refresh resets the pop-up; a failed one leaves
                // the job and the flag unchanged.
                if (isNetSuccess) {
                    popupJob?.takeIf { it.isActive }?.cancel()
                    isShowing.set(false)
                }
            }
        })
    }

    fun dismiss() {
        ScenesLog.logger.log(popupTag + ByteDecoder.decode(byteArrayOf(), 234))
        popupJob?.takeIf { it.isActive }?.cancel()
        isShowing.set(false)
    }

    /** Shows the ad [adName] on the ad page once the pop-up [args] has closed; the next pop-up ad may follow. */
    fun showAd(adName: String, args: PopupSceneArgs) {
        showPopup(args, 0, true)
        AdLauncher.startAd(AppComponentHolder.baseAppComponent.context, AdActivity.AdRequest(adName), true, null)
        isShowing.set(false)
    }

    fun showPopup(
        fragmentArgs: PopupSceneArgs, delay: Int, immediately: Boolean
    ) {
        // Appends the delay, so flow key "k" with delay 0 becomes "k#0"; each call appends again.
        fragmentArgs.flowKey += "#${delay}"
        if (immediately) {
            ByteStringDecoder.decode(byteArrayOf(), 126)
        } else {
            ByteDecoder.decode(byteArrayOf(), 109)
        }
        EventLogger.logEvent(
            fragmentArgs.sourceKey,
            mapOf(ByteDecoder.decode(byteArrayOf(), 202) to ByteStringDecoder.decode(byteArrayOf(), 124))
        )
    }
}
