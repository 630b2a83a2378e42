/*
 * Opens a feed page with the app's identifiers packed into one URL-safe token. run turns off the
 * ActivityTracker, then launches a coroutine in the fragment's lifecycle scope. The coroutine
 * joins appId, projectId and lsn from AppManager into key=value pairs and base64url-encodes the
 * joined text. It then sends the token to RouteNavigator inside a route request. The raw pairs and
 * the token are each logged only when RewardDialogFragment.isLogEnabled(1) returns true.
 */
package app.wallpaper.feed

import activity.tracker.ActivityTracker
import app.cache.util.AppManager
import app.web.client.RouteNavigator
import app.logging.core.factory.impl.Logger
import app.text.codec.bytes.decoder.ByteArrayStringDecoder
import app.text.format.appender.ArgAppender
import app.ui.dialog.reward.base.popup.RewardDialogFragment
import async.coroutines.CoroutineDispatchers
import com.mc.cpyr.lib_camera.widget.WallpaperAboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import support.lifecycle.DialogBinding
import support.strings.StringDecoder

/**
 * Builds the encoded parameter query from the app's values and opens the feed page.
 */
class FeedOpener(private val fragment: WallpaperAboutFragment) : Runnable {

    override fun run() {
        WallpaperAboutFragment.DEFAULT_INDEX
        // This is set synchronously, before the coroutine is scheduled, and nothing here sets it
        // back.
        ActivityTracker.getInstance().isEnabled = false

        DialogBinding.lifecycleScope(fragment).launch {
            CoroutineDispatchers.dispatcher

            // Values are inserted raw with no escaping. The whole joined string is base64-encoded
            // below, so it travels as one opaque token.
            val lsnParams = listOf(
                Pair(ByteArrayStringDecoder.decode(byteArrayOf(), 44), AppManager.instance.appId),
                Pair(ByteArrayStringDecoder.decode(byteArrayOf(), 227), AppManager.instance.projectId),
                Pair(ByteArrayStringDecoder.decode(byteArrayOf(), 209), AppManager.instance.lsn)
            ).joinToString(StringDecoder.decode(byteArrayOf(8), 46), transform = { "${it.first}=${it.second}" })

            //是否显示日志
            if (RewardDialogFragment.isLogEnabled(1)) {
                Logger.LogFactory.log(ArgAppender.appendDecoded(byteArrayOf(), 175, StringBuilder(), lsnParams)
                    ?.toString())
            }

            // Base64url uses - and _ in place of + and /, so the token can sit in a URL; for
            // example, the UTF-8 bytes of "a=1" encode to "YT0x".
            val base64Query = lsnParams.toByteArray(Charsets.UTF_8).toByteString().base64Url()

            //是否显示日志
            if (RewardDialogFragment.isLogEnabled(1)) {
                Logger.LogFactory.log(ArgAppender.appendDecoded(byteArrayOf(), 185, StringBuilder(), base64Query)
                    ?.toString())
            }

            // The route target is a decoded prefix with the token appended, and the other two
            // request arguments are also decoded strings.
            RouteNavigator.navigate(fragment.context, RouteNavigator.RouteRequest(ArgAppender.appendDecoded(byteArrayOf(),
                8, StringBuilder(), base64Query), ByteArrayStringDecoder.decode(byteArrayOf(), 184),
                ByteArrayStringDecoder.decode(byteArrayOf(), 91)))
        }

    }
}
