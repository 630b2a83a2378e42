/*
 * Builds a centered, cancelable dialog page and resolves it through ARouter. createFragment gets a
 * flow path from the page config and dispatches two cache events that carry its param. It then
 * logs the path's flowKey and navigates to a route, passing the flow path and the config's enabled
 * flag as arguments. register sets the gravity, padding and cancel behavior on the FragmentConfig
 * the caller supplies.
 */
package ad.dialog

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.base.kit.codec.core.InPlaceDecoder
import app.base.kit.ui.theme.dialog.DialogThemeConstants
import app.cache.util.CacheEventDispatcher
import app.callback2.Listener
import app.common.format.core.TextBuilder
import app.common.text.codec.core.StringDecoder
import app.fragment.core.FragmentConfig
import app.fragment.core.StringTable
import app.fragment.factory.FragmentFactory
import app.fragment.factory.PageConfig
import app.lock.timeout.WeatherLogger
import com.alibaba.android.arouter.launcher.ARouter
import ad.config.model.RemoteConfig
import support.text.TextDecoder

class DialogUtil(pageConfig: PageConfig) : FragmentFactory {

    @JvmField
    val pageConfig = pageConfig


    override fun createFragment(routeRule: RemoteConfig.RouteRule, listener: Listener): Fragment {
        // The same flowKey object feeds both events, the log line and the serializable route
        // argument, so they all refer to one path.
        val flowKey = pageConfig.toFlowPath()

        // Encoded labels are decoded in place before use
        val paramLabel = byteArrayOf()
        InPlaceDecoder.decode(paramLabel, 51)
        // The event name is read from paramLabel only after decode has run on that array, so these
        // two calls must stay in this order.
        CacheEventDispatcher.dispatchEvent(String(paramLabel, Charsets.UTF_8), flowKey.param)
        val logger = WeatherLogger.getLogger()

        val logPrefix = byteArrayOf()
        InPlaceDecoder.decode(logPrefix, 19)
        // The log message is the decoded prefix, then a second decoded segment, then the flow key,
        // then a closing bracket.
        logger.log(String(logPrefix, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 188) + flowKey.flowKey + "]")

        val tagBytes = byteArrayOf()
        CacheEventDispatcher.dispatchEvent(TextBuilder.build(tagBytes, 115, tagBytes, Charsets.UTF_8), flowKey.param)

        // enabled is read once, so the boolean route argument holds its value at creation time.
        val readEnabled = pageConfig.enabled
        // The as? cast turns a null or non-Fragment navigation result into a NullPointerException,
        // so callers never get null back.
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 145))
            .withSerializable(StringTable.label, flowKey)
            .withBoolean(StringDecoder.decode(byteArrayOf(), 152), readEnabled)
            .navigation() as? Fragment
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 63))

        return fragment
    }





    override fun register(config: FragmentConfig) {
        config.gravity = Gravity.CENTER
        // The same theme padding is applied to all four sides.
        config.setPadding(DialogThemeConstants.getDialogPadding(), DialogThemeConstants.getDialogPadding(), DialogThemeConstants.getDialogPadding(), DialogThemeConstants.getDialogPadding())
        config.cancelable = true
    }
}
