/*
 * Exposes a SQLite database through a ContentProvider: delete, insert and query each pass their
 * arguments to a table named by a decoder call and ignore the uri. onCreate must run before any
 * other method, because database is a lateinit field and reading it earlier throws. update always
 * reports zero rows, and getType always returns null.
 */
package app.database.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

import app.image.utils.ConfigRegistry
import app.db.DatabaseHelper

import com.common.text.codec.ByteStringDecoder

import runtime.text.StringDecoder

class DatabaseProvider : ContentProvider() {
    /**
     * Set only in onCreate and shared by delete, insert and query.
     */
    lateinit var database: SQLiteDatabase

    companion object {
        init {
            // Decoded values are not kept.
            ByteStringDecoder.decode(byteArrayOf(), 210)
            StringDecoder.decode(byteArrayOf(), 90)
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return database.delete(StringDecoder.decode(byteArrayOf(), 247), selection, selectionArgs)
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // The values are logged through the ConfigRegistry store before the write happens.
        ConfigRegistry.getStore().log(StringDecoder.decode(byteArrayOf(), 235) + values)
        // The row id from insert, which is -1 on failure, is discarded, so the caller gets back
        // its own uri whether or not a row was written.
        database.insert(ByteStringDecoder.decode(byteArrayOf(), 92), null, values)
        return uri
    }

    override fun onCreate(): Boolean {
        val helper = DatabaseHelper(context!!)
        database = helper.writableDatabase
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // groupBy and having are passed as null, so rows come back ungrouped and ordered by
        // sortOrder.
        return database.query(
            StringDecoder.decode(byteArrayOf(), 115),
            projection,
            selection,
            selectionArgs,
            null,
            null,
            sortOrder
        )
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }
}
