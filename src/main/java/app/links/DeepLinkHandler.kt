/*
 * Opens a URI string in one of two ways: by starting an external activity through an implicit
 * intent, or by passing the parsed Uri to the injected callback. openUri parses the string. For
 * schemes other than the two decoded ones, it builds an intent with a decoded action, two decoded
 * categories and the Uri as its data. The context comes from the application component holder each
 * time it is read, and the logger is rebuilt on each access. The callback receives the Uri
 * whenever no external activity was started, including when the launch throws.
 */
package app.links

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.core.common.component.holder.AppComponentHolder
import app.base.core.common.log.Logger
import app.common.text.codec.bytes.impl.ByteArrayStringDecoder
import guard.strings.StringDecoder
import support.functions.base.consumer.ActionConsumer

class DeepLinkHandler(@JvmField val uriCallback: ActionConsumer<Uri?>) {

    val context: Context get() = AppComponentHolder.baseAppComponent.context

    val logger: Logger.LogFactory.TagLogger
        get() = Logger.LogFactory.createLogger(StringDecoder.decode(byteArrayOf(), 36))

    /**
     * Returns 1 for an empty, invalid or internal link, 0 when an external
     * activity was started and 2 when no external activity could be started.
     */
    fun openUri(uriStr: String): Int {
        var handleResult = 1
        if (uriStr.isEmpty()) {
            return 1
        }
        val uri = try {
            Uri.parse(uriStr)
        } catch (e: Exception) {
            logger.error(StringDecoder.decode(byteArrayOf(), 85) + uriStr)
            return 1
        }
        logger.info(StringDecoder.decode(byteArrayOf(), 51) + uriStr)
        // Links with either decoded scheme skip the intent and keep result 1, so they reach only
        // the callback. A null scheme matches neither, so it takes the external path.
        if (!(uri.scheme.equals(ByteArrayStringDecoder.decode(byteArrayOf(), 48), ignoreCase = true) || uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 251), ignoreCase = true))) {
            val context = context
            val intentAction = Intent(ByteArrayStringDecoder.decode(byteArrayOf(), 123))
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) {
                intentAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intentAction.addCategory(StringDecoder.decode(byteArrayOf(), 107))
            intentAction.addCategory(ByteArrayStringDecoder.decode(byteArrayOf(), 24))
            intentAction.data = uri
            // This is set before launching so a successful start skips the callback; the catch
            // below changes it to 2.
            handleResult = 0
            try {
                context.startActivity(intentAction)
            } catch (e: Exception) {
                logger.warn(StringDecoder.decode(byteArrayOf(), 31) + uriStr)
                handleResult = 2
            }
        }

        if (handleResult != 0) {
            uriCallback.accept(uri)
        }

        return handleResult

    }
}
