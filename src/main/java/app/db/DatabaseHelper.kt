/*
 * Creates the app's SQLite database at schema version 3 by logging and then running one decoded
 * statement in onCreate; upgrades do nothing.
 */
package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.image.utils.ConfigRegistry
import com.text.builder.core.impl.TextBuilder
import com.text.codec.core.impl.ByteStringDecoder
import support.text.StringDecoder

class DatabaseHelper(context: Context) : SQLiteOpenHelper(
    context,
    StringDecoder.decode(byteArrayOf(), 55),
    null,
    3,
) {
    override fun onCreate(database: SQLiteDatabase) {
        val sql = StringDecoder.decode(byteArrayOf(), 106)
        ConfigRegistry.getStore().logFormatted(
            ByteStringDecoder.decode(byteArrayOf(), 99),
            TextBuilder.concat(byteArrayOf(), 171, StringBuilder(), sql),
        )
        // Runs only when the database file does not exist yet; the statement is logged first, so
        // it is recorded even if execSQL throws.
        database.execSQL(sql)
    }

    /**
     * Raising the version above 3 leaves existing tables unchanged, because no migration runs
     * here.
     */
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 40)
            ByteStringDecoder.decode(byteArrayOf(), 154)
        }
    }
}
