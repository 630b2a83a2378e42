/*
 * Checks PackageCacheCleaner against records in JunkDatabase and files on external storage. In the
 * first test an empty package name matches nothing, and popup scene 19 refuses to show. The second
 * inserts one junk record for a package and checks that matchesAll reports one section for it. It
 * then builds an entry for a real file and checks that matches deletes that file.
 */
package app.cache.clean.packages

import android.content.ContentValues
import android.os.Environment
import app.binding.media.MediaSection
import app.core.scenes.impl.ui.popup.scene.registry.PopupSceneRegistry
import com.vellafen.api.db.JunkDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PackageCacheCleanerTest {

    @Test
    fun theCacheSceneStopsAtItsHiddenPackageName() = runBlocking {
        // the package whose cache the scene cleans is a hidden string, so the cleaner finds no records
        assertFalse(PackageCacheCleaner("", "").matchesAll { })
        // The registry's scene 19 is not allowed either, given a null argument.
        assertFalse(PopupSceneRegistry.getInstance().getScene(19)!!.isAllowed(null))
    }

    @Test
    fun aPackageWithRecordsIsScannedAndItsFilesAreCleaned() {
        // Creates the database singleton so the insert below has a writable table.
        JunkDatabase.createInstance()
        JunkDatabase.instance!!.writableDatabase.insert("junk", null, ContentValues().apply {
            put("package", "com.example.chat")
            put("label", "Chat")
            put("type", 2)
            put("flag", 3)
            put("kind", "cache")
            put("path", "Android/data/com.example.chat/cache")
        })
        val found = ArrayList<MediaSection>()
        // matchesAll returns true and passes each section it finds to the callback.
        assertTrue(PackageCacheCleaner("com.example.chat", "").matchesAll { found.add(it!!) })
        // on this SDK the document tree is scanned, whose stored location is under hidden settings: no files
        assertEquals(listOf("com.example.chat"), found.map { it.subtitle })
        assertEquals(0, found.single().items!!.size)

        val dir = File(Environment.getExternalStorageDirectory(), "Android/data/com.example.chat/cache").apply { mkdirs() }
        val junk = File(dir, "a.tmp").apply { writeText("junk") }
        val scanner = app.scan.installed.InstalledAppScanner()
        // The entry's fields repeat the inserted record: type 2, flag 3, kind cache.
        val entry = scanner.buildEntry(2, 3, "com.example.chat", "cache", junk.name, junk.path, junk.length())
        assertTrue(PackageCacheCleaner("com.example.chat", "").matches(MediaSection(items = listOf(entry))))
        // matches removes the file itself from storage, not only a record of it.
        assertFalse(junk.exists())
    }
}
