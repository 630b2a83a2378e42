package app.admanager.core

import app.ad.listener.AdEventListener
import app.adsdk.core.api.LoadError
import app.sdk.api.callback.load.AdLoadListener
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/**
 * Listens to the ad SDK: hands the result of a load to the load task waiting on its strategy, and what a shown
 * ad does to the listener of that ad.
 */
class AdLoadTaskHolder private constructor() : ADManager.o0O0oo00 {
    val placementMap = HashMap<String, AdLoadListener?>()
    val eventMap = HashMap<Int, AdEventListener>()

    override fun o0O0oo00(param: ADParam?) {}

    override fun Oooo0O0(param: ADParam?) {
        param?.let { eventMap[it.id]?.onClick(it) }
    }

    override fun oOOO00oo(param: ADParam?, result: ADResult?, error: LoadError?) {
        val listener = placementMap[param?.strategyName ?: return] ?: return
        if (result == ADResult.SUCCESS) listener.onAdLoaded(param) else listener.onAdFailed(param, error)
    }

    override fun ooOOO(param: ADParam?, status: Int) {
        val listener = eventMap[param?.id ?: return] ?: return
        when (status) {
            ADParam.ADItemStaus_Opened -> listener.onShown(param)
            ADParam.ADItemStaus_Closed -> {
                eventMap.remove(param.id)
                listener.onClose(param)
            }
        }
    }

    companion object {
        private val holder by lazy { AdLoadTaskHolder() }

        fun instance() = holder
    }
}
