/*
 * Callback given to DeepLinkHandler; it ignores whatever Uri it receives, including null.
 */
package app.ad.flow2

import android.net.Uri
import app.common.function.ActionConsumer

object UriConsumer : ActionConsumer<Uri?> {

    override fun accept(value: Uri?) {
        // 打开后的 Uri 无需处理
    }
}
