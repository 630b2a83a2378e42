/*
 * Opens a route with a title built from decoded text, a configured number, the app name and the
 * distribution channel. sendAlert and sendReport differ only in which decoded pieces and route
 * they use, and both rely on getAppName and getConfigInt.
 */
package app.crash.report

import com.qq.e.R
import app.cache.util.SystemInfo
import app.config.store.ConfigHolder
import app.web.client.RouteNavigator
import runtime.strings.StringDecoder
import app.util.strings.text.decode.ByteArrayStringDecoder
import app.base.core.common.component.holder.AppComponentHolder

fun sendAlert() {
    val configInt = getConfigInt()
    val head = ByteArrayStringDecoder.decode(byteArrayOf(), 203)
    val separator = ByteArrayStringDecoder.decode(byteArrayOf(), 209)
    val tail = ByteArrayStringDecoder.decode(byteArrayOf(), 141)
    val routeName = ByteArrayStringDecoder.decode(byteArrayOf(), 183)
    val routePath = StringDecoder.decode(byteArrayOf(), 102)
    val appName = getAppName()
    // The title is head, number, separator, app name, tail and then channel, so with configInt 3
    // it reads head, 3, separator, the app name, tail and the channel joined in that order.
    val title = "$head$configInt$separator$appName$tail" + SystemInfo.getChannel()
    RouteNavigator.navigate(
        null,
        RouteNavigator.RouteRequest(title = title, path = routePath, name = routeName)
    )
}

fun sendReport() {
    val configInt = getConfigInt()
    val head = ByteArrayStringDecoder.decode(byteArrayOf(), 154)
    val separator = ByteArrayStringDecoder.decode(byteArrayOf(), 189)
    val tail = StringDecoder.decode(byteArrayOf(), 57)
    val routeName = StringDecoder.decode(byteArrayOf(), 18)
    val routePath = StringDecoder.decode(byteArrayOf(), 202)
    val appName = getAppName()
    val title = "$head$configInt$separator$appName$tail" + SystemInfo.getChannel()
    RouteNavigator.navigate(
        null,
        RouteNavigator.RouteRequest(title = title, path = routePath, name = routeName)
    )
}

fun getAppName(): String {
    val context = AppComponentHolder.baseAppComponent.getContext()
    return context.getString(R.string.app_name)
}

fun getConfigInt(): Int {
    // Falls back to 1 when the stored value does not parse as an Int, so "7" gives 7 and "x" gives
    // 1.
    return ConfigHolder.getString(StringDecoder.decode(byteArrayOf(), 139)).toIntOrNull() ?: 1
}
