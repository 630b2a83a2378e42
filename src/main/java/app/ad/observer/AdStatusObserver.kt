package app.ad.observer

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ads.sdk.loader.core.entry.listener.PlaqueAdListener
import androidx.lifecycle.Observer

open class AdStatusObserver: Observer<Any?>, PlaqueAdListener {

    // The interstitial page's states, by the same positions of the status as onChanged.
    override fun onAdShown() = onLoaded()

    override fun onAdClicked() = onFiled()

    override fun onAdClosed() = onShown()

    override fun onAdFailed() = onClosed()

    override fun onChanged(value: Any?) {
        val status = value as AdStatus?
        if (status == null) {
            return
        }
        // Dispatches on the position of the status in its enum.
        when(status.ordinal) {
            3 -> onLoaded()
            4 -> onFiled()
            6 -> onShown()
            7 -> onClosed()
            else -> {}
        }
    }

    open fun onLoaded() {

    }

    open fun onFiled() {

    }

    open fun onClosed() {

    }

    open fun onShown() {

    }
}
