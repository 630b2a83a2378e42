/*
 * Shares a URL, passed in as the action's data, through SocialManager and tags it with the index
 * this consumer was built with. accept fills a map of extra entries, stops with a toast if the
 * social agent is not supported, and otherwise copies the extras into the share parameters.
 */
package app.background.gallery.dialog

import android.widget.Toast
import app.base.core.di.component.holder.AppComponentHolder
import app.common.text.codec.strings.StringCipher
import base.event.core.functions.ActionConsumer
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import support.strings.StringDecoder

class AppInstallPopupScenes<T>(
    val index: Int,
    val manager: WXManager
) : ActionConsumer {
    override fun accept(data: Any) {
        // The cast throws if the data is not a String.
        val shareUrl = data as String
        val extra = HashMap<String, String>()
        extra[StringCipher.decode(byteArrayOf(), 196)] = shareUrl
        extra[StringDecoder.decode(byteArrayOf(), 65)] = "$index"

        val fixedValue = StringCipher.decode(byteArrayOf(), 0)
        extra[StringDecoder.decode(byteArrayOf(), 156)] = fixedValue
        // When the agent is unsupported, only the toast is shown and nothing is shared.
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context,
                StringCipher.decode(byteArrayOf(), 119),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val params: HashMap<String, Any?> = HashMap()

        params[StringCipher.decode(byteArrayOf(), 163)] = StringDecoder.decode(byteArrayOf(), 44)
        params[StringCipher.decode(byteArrayOf(), 54)] = "$index"
        // Extras are copied last, so any key they share with the two entries above overrides those
        // values.
        for (key in extra.keys) {
            params[key] = extra.getValue(key)
        }
        SocialManager.getInstance().share(params)
    }
}
