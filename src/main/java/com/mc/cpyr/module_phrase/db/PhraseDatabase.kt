/*
 * Declares the Room database that exposes the RecordStore DAO and builds one lazily created,
 * process-wide instance from the application context. That instance is first filled from a bundled
 * asset, allows queries on the main thread and drops its data when a migration is missing.
 * clearAllTables reads the table names from sqlite_master and deletes the rows of each table in
 * turn.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.base.component.di.holder.AppComponentHolder
import app.pages.dao.RecordStore
import app.util.text.codec.strings.TextDecoder
import security.strings.StringDecoder

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): RecordStore

    /** Empties every table of the database (Room's generated body names each table, and those names are hidden). */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        // SQLite's internal tables and the Android and Room bookkeeping tables are skipped, so
        // schema metadata survives. The remaining names are backquoted in each DELETE.
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')").use { cursor ->
            while (cursor.moveToNext()) db.execSQL("DELETE FROM `" + cursor.getString(0) + "`")
        }
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first callers share a single
         * build.
         */
        val instance by lazy {
            Room.databaseBuilder(
                (AppComponentHolder.baseAppComponent.context).applicationContext,
                PhraseDatabase::class.java, TextDecoder.decode(
                    byteArrayOf(), 165
                )
            )
                .run {
                    // Room copies the asset only when the database file does not exist yet.
                    createFromAsset(TextDecoder.decode(byteArrayOf(), 202))
                    allowMainThreadQueries()
                    fallbackToDestructiveMigration()
                    build()
                }
        }

        init {
            // 静态初始化时解码一次字符串，结果未使用
            StringDecoder.decode(byteArrayOf(), 26)
        }
    }
}
