/*
 * Builds a one-row SQLite city file and launches CityPickerActivity pointed at it through a
 * PickerConfig extra. It expects setup to fail with a SQLiteException raised inside
 * RecordStore.readRecords, reached from initView. A direct query then shows the activity's store
 * still opened the named database.
 */
package com.tz.gg.zz.citypicker.ui

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import app.cache.store2.RecordStore
import lib.widget.picker.city.core.model.PickerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CityPickerActivityTest {

    @Test
    fun thePickerOpensItsCityStoreAndStopsAtItsHiddenFirstQuery() {
        val context = RuntimeEnvironment.getApplication()
        // mkdirs makes sure the databases folder exists before SQLite creates the file.
        val file = context.getDatabasePath("cities.db").apply { parentFile!!.mkdirs() }
        // use closes this connection, so the activity opens the file on its own.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE city (code TEXT, name TEXT)")
            it.execSQL("INSERT INTO city VALUES (?, ?)", arrayOf("010", "Beijing"))
        }
        val config = PickerConfig(context).apply { databaseName = "cities.db" }
        // the extra's key is a hidden string, so empty
        val intent = Intent(context, CityPickerActivity::class.java).putExtra("", config)
        val controller = Robolectric.buildActivity(CityPickerActivity::class.java, intent)

        // its first query, of the whole city list, is a hidden string, so empty: SQLite refuses it as the store reads it
        val stop = assertThrows(RuntimeException::class.java) { controller.setup() }
        // Walks the cause chain to the first SQLiteException, and first throws if there is none.
        val refused = generateSequence<Throwable>(stop) { it.cause }.first { it is SQLiteException }
        assertTrue(refused.stackTrace.any { it.className == RecordStore::class.java.name && it.methodName == "readRecords" })
        assertTrue(refused.stackTrace.any { it.className == CityPickerActivity::class.java.name && it.methodName == "initView" })
        // The store exists before the failing query, so it can be read from the half-built
        // activity.
        val store = controller.get().store
        assertEquals("cities.db", store.databaseName)
        // Looking up Beijing returns code 010, which shows the store reads the file written above.
        store.getDatabase().query("SELECT code, name FROM city WHERE name = ?", "Beijing").use {
            assertTrue(it.moveToNext())
            assertEquals("010", it.getString(0))
        }
    }
}
