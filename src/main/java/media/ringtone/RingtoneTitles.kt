/*
 * Looks up a display title for an audio path in a content provider whose URI is built from a
 * decoded prefix plus this app's package name. RingtoneTitles is a single shared instance reached
 * through factory.instance. lookupTitle cleans the path with cleanName, queries the provider with
 * a selection built around the cleaned name, and retries once with a fixed decoded name when the
 * first query gives nothing. The first row's title column is returned, or an empty string when no
 * row is found.
 */
package media.ringtone

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.core.base.common.component.holder.AppComponentHolder
import app.image.utils.ConfigRegistry
import app.strings.builder.support.BuilderStrings
import app.strings.codec.core.bytes.ByteStringDecoder
import java.util.regex.Pattern
import text.decoding.StringDecoder

class RingtoneTitles private constructor() {

    companion object factory {

        /**
         * Read when the companion is initialized, so AppComponentHolder.baseAppComponent must
         * already hold a context before contentUri or instance is first touched.
         */
        private val contentAuthority = BuilderStrings.completeString(byteArrayOf(), 174,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 140))
                        .append(AppComponentHolder.baseAppComponent.context.applicationInfo.packageName))
        val contentUri: Uri = Uri.parse(contentAuthority)

        val instance: RingtoneTitles = Singletons.shared

        init {
            // Decoded once during class initialization; the result is not used
            StringDecoder.decode(byteArrayOf(), 63)
        }
    }

    // Thread safety
    private object Singletons {
        val shared = RingtoneTitles()
    }

    fun lookupTitle(context: Context, pathName: String?): String {
        var title = queryTitle(context, cleanName(pathName))
        // Covers both an empty string from a missing row and a null column value from a found row.
        if (TextUtils.isEmpty(title)) {
            title = queryTitle(context, StringDecoder.decode(byteArrayOf(), 234))
        }
        ConfigRegistry.store.log(StringDecoder.decode(byteArrayOf(), 1) + title)
        return title!!
    }

    private fun queryTitle(context: Context, cleanName: String?): String? {
        val builder = StringBuilder()
        // cleanName may be null here; the value is handed to BuilderStrings as is.
        BuilderStrings.appendWithValue(byteArrayOf(), 116, builder, cleanName)
        val cursor = context.contentResolver.query(contentUri, null,
                BuilderStrings.completeString(byteArrayOf(), 172, builder), null, null)
        val title: String?
        if (cursor != null && cursor.moveToFirst()) {
            title = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 101)))
            cursor.close()
        } else {
            cursor?.close()
            title = ""
        }
        return title
    }

    private fun cleanName(pathname: String?): String? {
        var str = pathname
        // A null or empty path, or one equal to a decoded sentinel, is returned unchanged.
        if (!TextUtils.isEmpty(pathname) && StringDecoder.decode(byteArrayOf(), 72) != str) {
            // Every match of the decoded pattern is removed before trimming.
            val replaced: String = Pattern.compile(ByteStringDecoder.decode(byteArrayOf(), 207)).matcher(str).replaceAll("")
            var start = 0
            var end = replaced.length - 1
            var startSign = false
            // Trims characters up to and including space from both ends: for "  ab " start moves
            // to 2, then end moves from 4 to 3, giving "ab"; an all-blank string leaves start past
            // end and yields an empty string.
            while (start <= end) {
                val v = if (startSign) end else start
                val blank = replaced[v] <= ' '
                if (!startSign) {
                    if (!blank)
                        startSign = true
                    else
                        start++
                } else {
                    if (!blank)
                        break
                    else
                        end--
                }
            }
            str = replaced.subSequence(start, end + 1).toString()
        }
        return str
    }
}
