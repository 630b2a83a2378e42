/*
 * A function object over AdStatus whose invoke reads the ordinal and discards it.
 */
package app.ad.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态处理器
 */
object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 只读取状态，不按状态做任何处理
        status.ordinal
    }
}
