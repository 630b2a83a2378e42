/*
 * Builds an absolute path for a named folder inside the app's external pictures directory, taking
 * the context from the shared app component holder. The object's initializer runs its decode calls
 * once, before the first path lookup.
 */
package app.ad.display

import android.os.Environment
import java.io.File
import app.base.ui.common.core.app.AppComponentHolder
import app.text.codec.bytes.impl.ByteArrayStringDecoder
import lib.strings.StringDecoder

object PictureStorage {

    init {
        // Decoded when the object loads; the results are not kept.
        StringDecoder.decode(byteArrayOf(), 79)
        StringDecoder.decode(byteArrayOf(), 17)
        ByteArrayStringDecoder.decode(byteArrayOf(), 160)
        StringDecoder.decode(byteArrayOf(), 211)
        StringDecoder.decode(byteArrayOf(), 154)
        StringDecoder.decode(byteArrayOf(), 106)
        ByteArrayStringDecoder.decode(byteArrayOf(), 185)
    }

    /**
     * 外部图片目录下子目录的绝对路径
     */
    @JvmStatic
    fun getPicturesPath(): String {

        // If getExternalFilesDir returns null, the parent is null and File resolves the child name
        // alone against the working directory.
        val path = File(
            AppComponentHolder.baseAppComponent.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath,
            StringDecoder.decode(byteArrayOf(), 72)
        ).absolutePath

        return path

    }
}
