/*
 * Registers, under an ARouter path, an analytics module whose init adds a new TjEventReporter as a
 * cache event listener.
 */
package sdk.analyse.gdt.route

import android.content.Context
import app.cache.util.CacheEventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse
import sdk.analyse.gdt.TjEventReporter

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyseSdk: SdkAnalyse {
    override fun init(context: Context?) {

        CacheEventDispatcher.addListener(TjEventReporter())
    }
}
