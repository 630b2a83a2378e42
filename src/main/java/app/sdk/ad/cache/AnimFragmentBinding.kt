package app.sdk.ad.cache

import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData

/** The native data of the loaded ads, kept by ad until each is released. */
class AnimFragmentBinding private constructor() {
    private val cache = HashMap<Int, NativeData>()

    fun getNativeData(param: ADParam): NativeData? =
        cache[param.id] ?: param.nativeData?.also { cache[param.id] = it }

    fun release(param: ADParam) {
        cache.remove(param.id)
    }

    companion object {
        private val holder by lazy { AnimFragmentBinding() }

        fun getInstance() = holder
    }
}
