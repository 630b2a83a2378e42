package app.sdk.api.callback.load

import app.sdk.api.callback.AdError
import com.vimedia.ad.common.ADParam

/** Told how the load of an ad ends. */
interface AdLoadListener {
    fun onAdLoaded(param: ADParam?)

    fun onAdFailed(param: ADParam?, error: AdError?)

    fun onLoadTimeout()
}
