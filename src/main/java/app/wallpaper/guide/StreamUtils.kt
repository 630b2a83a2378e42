/*
 * Copies every byte from one stream to another in 8 KB chunks, closing both streams afterwards
 * even when copying fails.
 */
package app.wallpaper.guide

import java.io.InputStream
import java.io.OutputStream

object StreamUtils {
    fun copy(input: InputStream, output: OutputStream) {
        input.use {
            output.use {
                val buffer = ByteArray(8192)
                var read: Int
                while (input.read(buffer).also { read = it } > 0) {
                    output.write(buffer, 0, read)
                }
            }
        }
    }
}
