/*
 * Tests RingtoneSetter.setDefaultRingtone against a fake media provider registered under the
 * MediaStore authority in Robolectric's resolver. Each case calls the setter with a path and reads
 * back the system's default ringtone URI. When the query returns no rows, the file is inserted and
 * becomes id 7. A returned id is reused with no insert. An empty path or a null context inserts
 * nothing.
 */
package media.ringtone

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver

@RunWith(RobolectricTestRunner::class)
class RingtoneSetterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val audio = MediaStore.Audio.Media.INTERNAL_CONTENT_URI

    /** A media store holding the given ids; an insert adds id 7. */
    private class Media(val ids: List<String>) : ContentProvider() {
        val inserted = ArrayList<ContentValues>()
        override fun onCreate() = true
        /**
         * Every query gets the same single-column cursor listing all ids, whatever the uri,
         * projection or selection, so any non-empty ids list reads as a match.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("")).apply { ids.forEach { addRow(arrayOf(it)) } }
        /**
         * Records the inserted values for counting and answers with id 7 appended to the given
         * uri, which the first test expects as the ringtone.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri { inserted += values!!; return Uri.withAppendedPath(uri, "7") }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun setWith(media: Media): Uri? {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media)
        RingtoneSetter.setDefaultRingtone(context, "/sdcard/Ringtones/song.mp3")
        return RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
    }

    @Test
    fun aNewFileIsAddedToTheMediaStoreAndBecomesTheRingtone() {
        val media = Media(emptyList())
        assertEquals(Uri.withAppendedPath(audio, "7"), setWith(media))
        assertEquals(1, media.inserted.size)
    }

    @Test
    fun aFileTheMediaStoreHoldsKeepsItsEntry() {
        val media = Media(listOf("3"))
        assertEquals(Uri.parse("$audio/3"), setWith(media))
        assertEquals(0, media.inserted.size)
    }

    @Test
    fun noContextOrNoPathSetsNothing() {
        val media = Media(emptyList())
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media)
        RingtoneSetter.setDefaultRingtone(context, "")
        RingtoneSetter.setDefaultRingtone(null, "/sdcard/a.mp3")
        assertEquals(0, media.inserted.size)
    }
}
