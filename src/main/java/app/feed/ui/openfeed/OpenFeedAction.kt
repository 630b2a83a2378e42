/*
 * Builds a navigation request from three app identity values: app id, package name and signature.
 * openFeed serializes and encodes them and logs both intermediate texts when logging level 1 is
 * on. It then hands the encoded text, inserted into a decoded path template, to RouteNavigator.
 */
package app.feed.ui.openfeed

import app.base.log.Logger
import app.cache.util.SystemInfo
import app.web.client.RouteNavigator
import app.reward.dialog.RewardDialogFragment
import app.text.decode.ByteArrayStringDecoder
import app.text.util.TextHelper
import com.vellafen.openlib.ui.about.AboutFragment
import okio.ByteString.Companion.toByteString
import support.text.StringDecoder

// Joins the app parameters as key=value pairs, encodes them as URL-safe Base64
// and navigates to the address built from that value.
fun AboutFragment.openFeed() {
    val params = arrayOf(
        ByteArrayStringDecoder.decode(
            byteArrayOf(), 165
        ) to SystemInfo.getAppId(),
        StringDecoder.decode(byteArrayOf(), 184) to SystemInfo.getPackageName(),
        StringDecoder.decode(byteArrayOf(), 107) to SystemInfo.getSignature()
    )
    // Each pair becomes first=second and the pairs are joined with a decoded separator, so the
    // three pairs give two separators.
    val plainText = params.map { "${it.first}=${it.second}" }
        .joinToString(StringDecoder.decode(byteArrayOf(), 14)) { it }

    if (RewardDialogFragment.isLogEnabled(1)) {
        Logger.d(TextHelper.decodeWith(byteArrayOf(), 228, StringBuilder(), plainText))
    }

    // URL-safe Base64 uses - and _ instead of + and /, so the value can be embedded in a route
    // path.
    val base64 = plainText.toByteArray(Charsets.UTF_8).toByteString().base64Url()

    if (RewardDialogFragment.isLogEnabled(1)) {
        Logger.d(TextHelper.decodeWith(byteArrayOf(), 86, StringBuilder(), base64))
    }

    // Same decodeWith pattern as the log calls, but its result is the route path carrying the
    // encoded parameters.
    val buildUrl = TextHelper.decodeWith(byteArrayOf(), 174, StringBuilder(), base64)

    RouteNavigator.navigate(
        context,
        RouteNavigator.RouteRequest(
            path = buildUrl,
            key = StringDecoder.decode(byteArrayOf(), 253),
            value = StringDecoder.decode(byteArrayOf(), 15),
        )
    )
}
