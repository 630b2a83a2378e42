/*
 * Registers an audio file with the media content provider and makes it the device's default
 * ringtone. setDefaultRingtone prepares a ContentValues row from the file's path and name plus
 * fixed flags, and resolves the audio collection URI for the path. It then looks for an existing
 * row for that path with a query built differently before and from Android Q. A found row's id is
 * appended to the collection URI; otherwise the prepared row is inserted. Whichever URI results is
 * handed to RingtoneManager, with steps logged through ConfigRegistry.store.
 */
package media.ringtone

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import app.image.utils.ConfigRegistry
import app.strings.builder.support.BuilderStrings
import app.strings.codec.core.bytes.ByteStringDecoder
import java.io.File
import text.decoding.StringDecoder

object RingtoneSetter {

    @JvmStatic
    fun setDefaultRingtone(context: Context?, pathName: String?) {
        // A null context or a null or empty path returns silently, which is what keeps the
        // pathName!! below from throwing.
        if (context == null || TextUtils.isEmpty(pathName)) {
            return
        }

        val file = File(pathName!!)
        // These values are used only by the insert calls further down, when no existing row
        // matches the path.
        val info = ContentValues()
        info.put(ByteStringDecoder.decode(byteArrayOf(), 135), file.absolutePath)
        info.put(ByteStringDecoder.decode(byteArrayOf(), 172), file.name)
        info.put(StringDecoder.decode(byteArrayOf(), 98), ByteStringDecoder.decode(byteArrayOf(), 113))
        info.put(ByteStringDecoder.decode(byteArrayOf(), 67), true)
        info.put(StringDecoder.decode(byteArrayOf(), 149), false)
        info.put(ByteStringDecoder.decode(byteArrayOf(), 226), false)
        info.put(StringDecoder.decode(byteArrayOf(), 60), false)
        val ringtoneUri = MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)
        // A null collection URI is logged and ends the method with the ringtone setting unchanged.
        if (ringtoneUri == null) {
            ConfigRegistry.store.log(StringDecoder.decode(byteArrayOf(), 233))
            return
        }
        ConfigRegistry.store.log(StringDecoder.decode(byteArrayOf(), 0) + Build.VERSION.SDK_INT)
        // Reuse an existing media entry for the file when there is one, otherwise insert a new one
        var cursor: Cursor? = null
        // From Q on, the path goes into the Bundle as a selection argument array beside the
        // decoded selection, with two further integer arguments set to 1 and 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ConfigRegistry.store.log(StringDecoder.decode(byteArrayOf(), 213))
            val queryArgs = Bundle()
            queryArgs.putString(ByteStringDecoder.decode(byteArrayOf(), 29), ByteStringDecoder.decode(byteArrayOf(), 102))
            queryArgs.putStringArray(StringDecoder.decode(byteArrayOf(), 103), arrayOf(file.absolutePath))
            queryArgs.putInt(StringDecoder.decode(byteArrayOf(), 141), 1)
            queryArgs.putInt(StringDecoder.decode(byteArrayOf(), 146), 0)

            cursor = context.contentResolver.query(ringtoneUri, null, queryArgs, null)
        } else {
            // Before Q, the absolute path is appended directly to a decoded prefix and finished
            // into the selection text, so no separate arguments are passed.
            val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 128)).append(file.absolutePath)
            val where = BuilderStrings.finishString(byteArrayOf(), 24, builder)
            cursor = context.contentResolver.query(ringtoneUri, null, where, null, null)
        }
        var uri: Uri? = null
        if (cursor != null) {
            // The first row's id column is joined to the collection URI with a slash, so a
            // collection URI ending in media with id 42 becomes one ending in media/42.
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 87))
                val id = cursor.getString(index)
                uri = Uri.parse(ringtoneUri.toString() + "/" + id)
            } else {
                // An empty cursor and a null cursor both fall back to inserting the prepared row;
                // insert can return null, which is kept.
                uri = context.contentResolver.insert(ringtoneUri, info)
            }
            cursor.close()
        } else {
            uri = context.contentResolver.insert(ringtoneUri, info)
        }
        ConfigRegistry.store.log(ByteStringDecoder.decode(byteArrayOf(), 2) + ringtoneUri)
        ConfigRegistry.store.log(StringDecoder.decode(byteArrayOf(), 22) + uri)
        // Whatever uri holds at this point, including a null from a failed insert, is written as
        // the TYPE_RINGTONE default.
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri)
    }
}
