/*
 * Declares the callbacks an ad slot receives for loaded ads and status changes, plus its priority,
 * weight, options and reset.
 */
package app.ad.loader.impl

import app.ad.observer.AdConfigItem
import app.ad.display.AdView
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdSlotListener {
    fun onAdLoaded(ad: AdView<*>?)

    fun onAdStatus(adStatus: AdStatus, errorMsg: String = "")

    fun getPriority(): Int

    fun getWeight(): Int

    fun getAdOptions(): AdConfigItem

    fun reset()
}
