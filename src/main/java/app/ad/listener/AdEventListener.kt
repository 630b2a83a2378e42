package app.ad.listener

import com.vimedia.ad.common.ADParam

/** Told what happens to an ad once it is shown. */
interface AdEventListener {
    fun onShown(param: ADParam)

    fun onShowError(param: ADParam?, error: AdError?)

    fun onClick(param: ADParam)

    fun onReward(param: ADParam)

    fun onClose(param: ADParam)
}
