/*
 * Provides a Room database that exposes an ItemDao and is cached in a companion singleton.
 * getDatabase returns the cached INSTANCE when it is set. Otherwise it registers the version 1 to
 * 2 migration on a builder, builds the database and stores it in INSTANCE.
 */
package com.tz.scenes.impl.ui.popup.entity

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.items.ItemDao
import oO0OOoOo.o0oOOooO.oOOO00oo.o0O0oo00.o0O0oo00.o0O0oo00
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

abstract class ScenesBatteryDatabase : RoomDatabase() {


    abstract fun batteryDao(): ItemDao

    companion object {
        @JvmField
        var INSTANCE: ScenesBatteryDatabase? = null

        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 148))
                db.execSQL(o0O0oo00.o0O0oo00(byteArrayOf(), 104))
                db.execSQL(o0O0oo00.o0O0oo00(byteArrayOf(), 34))
            }
        }

        init {
            o0O0oo00.o0O0oo00(byteArrayOf(), 51)
        }

        /**
         * A builder is created on every call, even when INSTANCE is already set and returned right
         * away.
         */
        fun getDatabase(context: Context): ScenesBatteryDatabase {

            val builder = o0O0oOoO_2.o000ooO(
                context, ScenesBatteryDatabase::class.java, o0O0oOoO_2.ooOoO0o(byteArrayOf(), 95)
            )

            INSTANCE?.also {
                return it
            }

            // This must be registered before build so that opening a version 1 database can
            // upgrade instead of failing.
            builder.addMigrations(MIGRATION_1_2)

            return builder.build().also { INSTANCE = it }
        }
    }
}
