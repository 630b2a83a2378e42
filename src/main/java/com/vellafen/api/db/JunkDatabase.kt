package com.vellafen.api.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.core.base.common.component.holder.AppComponentHolder
import app.feed.model.FeedItem

/**
 * The junk-path records of the cache cleaner: for an app's package, its name and each folder (relative to the
 * storage's root) where its cache and junk lie, with the kind of junk and the type and flag of the entries found.
 */
class JunkDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "junk.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE junk (package TEXT NOT NULL, label TEXT, type INTEGER NOT NULL, flag INTEGER NOT NULL, " +
                "kind TEXT, path TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun getLabelDao(): LabelDao = LabelDao(this)

    companion object {
        @Volatile
        var instance: JunkDatabase? = null

        fun createInstance() {
            instance = JunkDatabase(AppComponentHolder.baseAppComponent.getContext())
        }
    }
}

/** Reads the junk-path records of packages. */
class LabelDao(private val database: SQLiteOpenHelper) {

    /** The records of the given packages, one item each: package as title, app name as link, folder as summary. */
    fun loadItems(packages: List<String>): List<FeedItem> {
        val marks = packages.joinToString(",") { "?" }
        val items = ArrayList<FeedItem>()
        database.readableDatabase.rawQuery(
            "SELECT rowid, package, label, type, flag, kind, path FROM junk WHERE package IN ($marks)",
            packages.toTypedArray()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                items.add(
                    FeedItem(
                        cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3),
                        cursor.getInt(4), cursor.getString(5), cursor.getString(6), "", 1
                    )
                )
            }
        }
        return items
    }
}
