/*
 * Holds CpuAdLoader.instance behind a lazy, resolved on first access; the companion initializer
 * runs once at class load.
 */
package news.config.data

import app.news.data.model.impl.CpuAdLoader
import oOoOo0oo.strings.StringDecoder

class ConfigHolder {
    @JvmField
    val lazyConfig = lazy { CpuAdLoader.instance }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 112)
        }
    }
}
