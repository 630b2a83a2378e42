/*
 * Implements a Room database by building an open helper whose delegate creates, validates and
 * drops the schema using decoded SQL and names, then handing it to the configured factory. onOpen
 * stores the database, starts invalidation tracking and forwards onOpen to registered callbacks.
 * batteryDao lazily creates one RecordDaoImpl under double-checked locking on the volatile dao
 * field. The invalidation tracker watches one decoded table name and has no shadow or view tables.
 */
package com.tz.scenes.impl.ui.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.core.text.codec.strings.TextDecoder;
import app.data.items.ItemDao;
import app.data.items.RecordDaoImpl;

import support.strings.StringDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int VERSION = 0;
    /**
     * Volatile, so the unlocked read in batteryDao sees an instance fully published by the
     * synchronized block.
     */
    public volatile ItemDao dao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 2, which RoomOpenHelper compares with the stored
        // version to decide between creating, migrating or validating.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs three statements in this order on first creation; their text is produced by
                // the decoders at runtime.
                db.execSQL(TextDecoder.decode(new byte[]{}, 164));
                db.execSQL(StringDecoder.decode(new byte[]{}, 185));
                db.execSQL(StringDecoder.decode(new byte[]{}, 139));
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the tracker is initialised, so the tracker and
                // later queries use this opened connection.
                ScenesBatteryDatabase_Impl.this.mDatabase = db;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Callbacks are notified only after the internal setup; a null list means none are
                // registered.
                List<RoomDatabase.Callback> list = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each callback is only null-checked here; no callback method is invoked
                        // on create.
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected schema has three columns. The first is nullable and is primary-key
                // position 1; the other two are NOT NULL and not part of the key.
                HashMap hashMap = new HashMap(3);
                hashMap.put(StringDecoder.decode(new byte[]{}, 216), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 105), TextDecoder.decode(new byte[]{}, 177), false, 1, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 92), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 224), true, 0, null, 1));
                hashMap.put(StringDecoder.decode(new byte[]{}, 33), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 9), StringDecoder.decode(new byte[]{}, 228), true, 0, null, 1));
                // The empty sets mean no foreign keys or indices are expected, so the table read
                // from disk must report none.
                TableInfo tableInfo = new TableInfo(TextDecoder.decode(new byte[]{}, 17), hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 232));
                // Any difference in columns, types, keys or indices fails validation, and the
                // message joins the expected and found table descriptions.
                if (!tableInfo.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 94) + tableInfo + TextDecoder.decode(new byte[]{}, 30) + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // One statement drops the schema; callbacks are then only null-checked, as in
                // onCreate.
                db.execSQL(StringDecoder.decode(new byte[]{}, 6));
                List<RoomDatabase.Callback> list = ScenesBatteryDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }
        }, StringDecoder.decode(new byte[]{}, 123), StringDecoder.decode(new byte[]{}, 134));
        Context context = configuration.context;
        String str = configuration.name;
        // A null context is rejected here with IllegalArgumentException instead of being passed to
        // the factory.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public ItemDao batteryDao() {
        ItemDao itemDao;
        // Once the DAO is created, this fast path returns it without locking.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Checked again inside the lock, so concurrent first calls create only one
            // RecordDaoImpl.
            if (this.dao == null) {
                this.dao = new RecordDaoImpl(this);
            }
            itemDao = this.dao;
        }
        return itemDao;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringDecoder.decode(new byte[]{}, 160));
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Declares ItemDao as needing no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(ItemDao.class, Collections.emptyList());
        return hashMap;
    }
}
