/*
 * Starts the ad activity for a request and reports its outcome through callbacks. launch and
 * launchById take a status-only callback and wrap it in ForwardingCallback. startAd checks whether
 * an ad is available and wraps the callback it receives in StatusCallback before handing it to
 * AdActivity.
 */
package ad.dialog.launcher

import android.content.Context
import app.binding.media.ResultCallback
import ad.view.info.AdEntry
import app.ad.core.sdk.api.entity.info.AdInfo
import app.ads.loader.core.AdLoader
import app.kots.KotsState
import app.util.text.codec.cipher.StringCipher
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdLauncher {

    /**
     * Reduces each entry to its status, so callers of launch see only AdStatus values; with a null
     * callback it does nothing.
     */
    class ForwardingCallback<T>(
        private val callback: ResultCallback<AdStatus>?
    ) : ResultCallback<AdEntry<T>> {
        override fun accept(t: AdEntry<T>) {
            callback?.accept(t.status)
        }
    }

    class StatusCallback(
        private val context: Context,
        private val callback: ResultCallback<AdEntry<AdInfo>>?
    ) : ResultCallback<AdEntry<AdInfo>> {
        override fun accept(t: AdEntry<AdInfo>) {
            callback?.accept(t)
            // After the caller has been notified, the status at ordinal 4 clears the kots flag,
            // but only when the context implements KotsState.
            if (t.status.ordinal == 4 && context is KotsState) {
                (context as KotsState).setKots(false)
            }
        }
    }


    fun launch(
        context: Context, request: AdActivity.AdRequest,
        openDirectly: Boolean, callback: ResultCallback<AdStatus>?
    ): Boolean {
        return startAd(context, request, openDirectly, ForwardingCallback(callback))
    }


    fun startAd(
        context: Context, request: AdActivity.AdRequest,
        enforceStart: Boolean, callback: ResultCallback<AdEntry<AdInfo>>?
    ): Boolean {
        // Unless the start is enforced, a missing ad is reported synchronously as an ERROR entry
        // and no activity is started; returning false tells the caller nothing was launched.
        if (!enforceStart && !AdLoader.instance.hasAd(request.adId)) {
            callback?.accept(
                AdEntry(
                    AdInfo(
                        request.adId
                    ), AdStatus.ERROR, StringCipher.decrypt(byteArrayOf(), 42)
                )
            )
            return false
        }
        AdActivity.startActivity(context, request, StatusCallback(context, callback))
        return true
    }

    fun launchById(context: Context, adId: String, callback: ResultCallback<AdStatus>?): Boolean {
        // Passing true means launchById always skips the hasAd check.
        return launch(context, AdActivity.AdRequest(adId), true, callback)
    }
}
