/*
 * Opens an ARouter route from a Context, passing stationData as one string extra whose key comes
 * from StringDecoder.
 */
package app.startup.sdk

import android.content.Context
import app.util.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由跳转辅助.
 */
object RouteNavigator {
    /** 按 path 跳转, 并携带一个字符串参数. */
    fun navigate(context: Context, path: String, stationData: String) {
        // The path is built, given the extra, then navigated with the caller's context.
        ARouter.getInstance()
            .build(path)
            .withString(StringDecoder.decode(byteArrayOf(), 28), stationData)
            .navigation(context)
    }
}
