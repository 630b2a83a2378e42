/*
 * Gates an ad query filter when the app is created. Unless WallpaperTabState reports its current
 * state as active, onCreate installs FlagChecker as the filter on the QueryBuilder singleton.
 * FlagChecker casts each item to AdConfigItem and lets it through only when both AppManager ad
 * flags hold and a decoded config parameter parses to zero. It logs its verdict with the item
 * name. The other lifecycle hooks do nothing.
 */
package app.init2

import android.app.Application
import android.content.Context

import app.strings.StringDecoder

import com.dn.vi.app.base.app.callback.IAppCallback

import app.binding.media.Pair2
import app.ads.loader.core.QueryBuilder
import app.ad.observer.AdConfigItem
import app.cache.util.AppManager
import app.config.store.ConfigHolder
import core.codec.bytes.text.decode.ByteStringDecoder
import core.common.util.support.tools.ChainedFilter.WallpaperTabState
import core.common.util.support.tools.Logger.LogFactory

class AppInitCallback : IAppCallback {
    override fun onCreate(application: Application) {
        // When the state is active the filter is never installed.
        if (WallpaperTabState.isActive(WallpaperTabState.current())) return

        QueryBuilder.Companion.getInstance().setFilter(FlagChecker)
    }

    /**
     * 功能描述：根据开关与配置项判断是否放行
     */
    object FlagChecker : Pair2<Any?, Any?> {
        override fun apply(any: Any?): Any {
            // Throws if the argument is null or not an AdConfigItem.
            val param = any as AdConfigItem
            val caseFlag = AppManager.adSwitch && AppManager.isAdEnabled()
            val realFlag = if (caseFlag) {
                val key = StringDecoder.decode(byteArrayOf(), 182)
                // A missing, empty or non-numeric value counts as 0 and lets the item pass; "3"
                // gives 3 and blocks it.
                val ccc: Int = ConfigHolder.getParams()
                    ?.get(key)
                    ?.takeIf { it.isNotEmpty() }
                    ?.toIntOrNull()
                    ?: 0
                ccc == 0
            } else {
                // With either ad flag off the item is blocked without reading config.
                false
            }
            LogFactory.log(
                "${StringDecoder.decode(byteArrayOf(), 217)}$realFlag${ByteStringDecoder.decode(
                    byteArrayOf(),
                    255
                )}${param.name}${ByteStringDecoder.decode(byteArrayOf(), 178)}${AppManager.isAdEnabled()}"
            )
            return realFlag
        }
    }

    override fun onAppStart(application: Application) {
    }

    override fun onAppStop(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun getPriority(): Int = 10
    override fun isDelayInit(): Boolean = false
    override fun attachBaseContext(application: Application, base: Context) {}
}
