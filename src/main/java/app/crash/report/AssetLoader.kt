/*
 * Supplies a ConfigLoader that reads its configuration from a packaged asset, opened through the
 * inherited context. One loaded instance is shared through the lazy factory, so loadConfig runs
 * once, on the first read of its value.
 */
package app.crash.report

import app.boot.ConfigLoader
import app.security.strings.codec.impl.TextDecoder
import java.io.IOException
import java.io.InputStream
import lib.strings.StringDecoder

class AssetLoader : ConfigLoader() {
    /**
     * A getter, so the name is decoded again on every read rather than stored.
     */
    override val configName: String get() = StringDecoder.decode(byteArrayOf(), 5)
    @Throws(IOException::class)
    override fun openStream(): InputStream {
        // Throws IOException if the asset manager has no asset under the decoded name.
        return context.assets.open(TextDecoder.decode(byteArrayOf(), 243))
    }
    companion object {
        // Created and loaded on first access
        @JvmField
        val factory = lazy { AssetLoader().apply { loadConfig() } }
        init {
            // Result is discarded
            TextDecoder.decode(byteArrayOf(), 79)
        }
    }
}
