/*
 * Builds the Room plumbing for a SQLite database with one table and four views. createOpenHelper
 * wraps a RoomOpenHelper delegate, whose hooks create, drop, migrate, validate and open that
 * schema, in the configured open-helper factory. createInvalidationTracker tells Room which base
 * table each view reads, so change notifications reach view observers. phraseDao hands every
 * caller one lazily built DAO held in the volatile _phraseDao field, while onOpen stores the live
 * connection in mDatabase before invalidation tracking starts.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.common.text.codec.impl.ByteArrayStringDecoder;
import app.pages.dao.PageDaoImpl;
import app.pages.dao.RecordStore;
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Cached DAO; volatile so a PageDaoImpl created under the lock in phraseDao is seen fully
     * built by threads that read the field without taking the lock.
     */
    public volatile RecordStore _phraseDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version; the two trailing arguments are the
        // identity and legacy hashes RoomOpenHelper compares with the hash stored in the database
        // on open, so a schema change without a version bump is caught.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The eleven statements run in the listed order on a fresh database, so a
                // statement that refers to another object must stay after the one that creates it.
                _db.execSQL(o0O0oOoO_2.ooOoO0o(new byte[]{}, 211));
                _db.execSQL(ByteArrayStringDecoder.decode(new byte[]{}, 66));
                _db.execSQL(o0O0oOoO_2.ooOoO0o(new byte[]{}, 196));
                _db.execSQL(o0O0oOoO_2.ooOoO0o(new byte[]{}, 10));
                _db.execSQL(o0O0oOoO_2.ooOoO0o(new byte[]{}, 109));
                _db.execSQL(o0O0oOoO_2.ooOoO0o(new byte[]{}, 132));
                _db.execSQL(ByteArrayStringDecoder.decode(new byte[]{}, 148));
                _db.execSQL(ByteArrayStringDecoder.decode(new byte[]{}, 16));
                _db.execSQL(o0O0oOoO_2.ooOoO0o(new byte[]{}, 43));
                _db.execSQL(o0O0oOoO_2.ooOoO0o(new byte[]{}, 186));
                _db.execSQL(o0O0oOoO_2.ooOoO0o(new byte[]{}, 172));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called when Room falls back to destructive migration, just before
                // createAllTables rebuilds the schema; any object not dropped here survives into
                // the rebuilt database.
                _db.execSQL(ByteArrayStringDecoder.decode(new byte[]{}, 113));
                _db.execSQL(o0O0oOoO_2.ooOoO0o(new byte[]{}, 144));
                _db.execSQL(ByteArrayStringDecoder.decode(new byte[]{}, 222));
                _db.execSQL(o0O0oOoO_2.ooOoO0o(new byte[]{}, 178));
                _db.execSQL(ByteArrayStringDecoder.decode(new byte[]{}, 252));
                // The callbacks' destructive-migration hook does nothing; only their presence is checked
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once before the loop, and a null entry stops it with a
                    // NullPointerException before later entries are checked.
                    for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size();
                         _i < _size; _i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // RoomOpenHelper calls this once, right after createAllTables, only when the database
            // file is new.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // The callbacks' create hook does nothing; only their presence is checked
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size();
                         _i < _size; _i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any Room FTS sync triggers before migrations run, so migration
                // statements do not fire or trip over them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection must be stored before the tracker is initialised, because
                // invalidation tracking and later DAO queries work through mDatabase.
                PhraseDatabase_Impl.this.mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size();
                         _i < _size; _i++) {
                        // User callbacks see the connection only after tracking is set up, in the
                        // order they were registered.
                        PhraseDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity seven matches the seven columns. Only the first has primary-key
                // position 1, the rest have 0; six are NOT NULL and the last is nullable. None has
                // a default, and the trailing 1 marks each as declared by the entity.
                final HashMap<String, TableInfo.Column> _columnsPhrase = new HashMap<String, TableInfo.Column>(7);
                _columnsPhrase.put(ByteArrayStringDecoder.decode(new byte[]{}, 29), new TableInfo.Column(ByteArrayStringDecoder.decode(new byte[]{}, 199), ByteArrayStringDecoder.decode(new byte[]{}, 71), true, 1, null, 1));
                _columnsPhrase.put(ByteArrayStringDecoder.decode(new byte[]{}, 122), new TableInfo.Column(ByteArrayStringDecoder.decode(new byte[]{}, 142), ByteArrayStringDecoder.decode(new byte[]{}, 169), true, 0, null, 1));
                _columnsPhrase.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 49), new TableInfo.Column(o0O0oOoO_2.ooOoO0o(new byte[]{}, 146), ByteArrayStringDecoder.decode(new byte[]{}, 211), true, 0, null, 1));
                _columnsPhrase.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 243), new TableInfo.Column(ByteArrayStringDecoder.decode(new byte[]{}, 109), ByteArrayStringDecoder.decode(new byte[]{}, 49), true, 0, null, 1));
                _columnsPhrase.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 111), new TableInfo.Column(o0O0oOoO_2.ooOoO0o(new byte[]{}, 130), o0O0oOoO_2.ooOoO0o(new byte[]{}, 222), true, 0, null, 1));
                _columnsPhrase.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 81), new TableInfo.Column(ByteArrayStringDecoder.decode(new byte[]{}, 65), o0O0oOoO_2.ooOoO0o(new byte[]{}, 131), true, 0, null, 1));
                _columnsPhrase.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 88), new TableInfo.Column(o0O0oOoO_2.ooOoO0o(new byte[]{}, 190), ByteArrayStringDecoder.decode(new byte[]{}, 211), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhrase = new HashSet<TableInfo.ForeignKey>(0);
                // Four non-unique indices; together with the empty foreign-key set they form part
                // of the expected shape that TableInfo.equals checks.
                final HashSet<TableInfo.Index> _indicesPhrase = new HashSet<TableInfo.Index>(4);
                _indicesPhrase.add(new TableInfo.Index(o0O0oOoO_2.ooOoO0o(new byte[]{}, 34), false, Arrays.asList(new String[]{})));
                _indicesPhrase.add(new TableInfo.Index(ByteArrayStringDecoder.decode(new byte[]{}, 247), false, Arrays.asList(new String[]{o0O0oOoO_2.ooOoO0o(new byte[]{}, 194)})));
                _indicesPhrase.add(new TableInfo.Index(o0O0oOoO_2.ooOoO0o(new byte[]{}, 172), false, Arrays.asList(new String[]{})));
                _indicesPhrase.add(new TableInfo.Index(ByteArrayStringDecoder.decode(new byte[]{}, 177), false, Arrays.asList(new String[]{})));
                final TableInfo _infoPhrase = new TableInfo(ByteArrayStringDecoder.decode(new byte[]{}, 170), _columnsPhrase, _foreignKeysPhrase, _indicesPhrase);
                final TableInfo _existingPhrase = TableInfo.read(_db, ByteArrayStringDecoder.decode(new byte[]{}, 171));
                if (!_infoPhrase.equals(_existingPhrase)) {
                    // The message joins expected and found descriptions; RoomOpenHelper turns an
                    // invalid result into an IllegalStateException carrying it, so the database
                    // does not open.
                    return new RoomOpenHelper.ValidationResult(false, ByteArrayStringDecoder.decode(new byte[]{}, 221) + _infoPhrase + o0O0oOoO_2.ooOoO0o(new byte[]{}, 85) + _existingPhrase);
                }
                // A ViewInfo pairs a view name with its SQL, and ViewInfo.read fetches the stored
                // definition from sqlite_master. Checks stop at the first mismatch: if the table
                // matches but this view differs, the result is false and the three later views are
                // never read.
                final ViewInfo _infoPhraseCompose = new ViewInfo(ByteArrayStringDecoder.decode(new byte[]{}, 202), o0O0oOoO_2.ooOoO0o(new byte[]{}, 6));
                final ViewInfo _existingPhraseCompose = ViewInfo.read(_db, ByteArrayStringDecoder.decode(new byte[]{}, 101));
                if (!_infoPhraseCompose.equals(_existingPhraseCompose)) {
                    return new RoomOpenHelper.ValidationResult(false, ByteArrayStringDecoder.decode(new byte[]{}, 168) + _infoPhraseCompose + ByteArrayStringDecoder.decode(new byte[]{}, 72) + _existingPhraseCompose);
                }
                final ViewInfo _infoPhraseReact = new ViewInfo(o0O0oOoO_2.ooOoO0o(new byte[]{}, 30), o0O0oOoO_2.ooOoO0o(new byte[]{}, 91));
                final ViewInfo _existingPhraseReact = ViewInfo.read(_db, ByteArrayStringDecoder.decode(new byte[]{}, 24));
                if (!_infoPhraseReact.equals(_existingPhraseReact)) {
                    return new RoomOpenHelper.ValidationResult(false, o0O0oOoO_2.ooOoO0o(new byte[]{}, 13) + _infoPhraseReact + o0O0oOoO_2.ooOoO0o(new byte[]{}, 154) + _existingPhraseReact);
                }
                final ViewInfo _infoPhraseRecord = new ViewInfo(o0O0oOoO_2.ooOoO0o(new byte[]{}, 44), o0O0oOoO_2.ooOoO0o(new byte[]{}, 153));
                final ViewInfo _existingPhraseRecord = ViewInfo.read(_db, o0O0oOoO_2.ooOoO0o(new byte[]{}, 153));
                if (!_infoPhraseRecord.equals(_existingPhraseRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, o0O0oOoO_2.ooOoO0o(new byte[]{}, 2) + _infoPhraseRecord + o0O0oOoO_2.ooOoO0o(new byte[]{}, 155) + _existingPhraseRecord);
                }
                final ViewInfo _infoPhraseTag = new ViewInfo(ByteArrayStringDecoder.decode(new byte[]{}, 9), o0O0oOoO_2.ooOoO0o(new byte[]{}, 197));
                final ViewInfo _existingPhraseTag = ViewInfo.read(_db, ByteArrayStringDecoder.decode(new byte[]{}, 127));
                if (!_infoPhraseTag.equals(_existingPhraseTag)) {
                    return new RoomOpenHelper.ValidationResult(false, o0O0oOoO_2.ooOoO0o(new byte[]{}, 174) + _infoPhraseTag + o0O0oOoO_2.ooOoO0o(new byte[]{}, 97) + _existingPhraseTag);
                }
                // Reached only when the table and all four views match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, ByteArrayStringDecoder.decode(new byte[]{}, 162), o0O0oOoO_2.ooOoO0o(new byte[]{}, 84));
        final Context _context = config.context;
        final String _name = config.name;
        // The context check runs after the delegate is built but before the factory is called, so
        // a null context fails without any database being opened.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured name is passed through unchanged; with SupportSQLiteOpenHelper a null
        // name opens an in-memory database instead of a file.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // An empty shadow-table map means no FTS table here is backed by a separate content table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Each of the four views maps to a one-element set holding its base table, so a write to
        // that table also invalidates observers of the view.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
        final HashSet<String> _tremble = new HashSet<String>(1);
        _tremble.add(ByteArrayStringDecoder.decode(new byte[]{}, 76));
        _viewTables.put(ByteArrayStringDecoder.decode(new byte[]{}, 242), _tremble);
        final HashSet<String> _phrase = new HashSet<String>(1);
        _phrase.add(o0O0oOoO_2.ooOoO0o(new byte[]{}, 173));
        _viewTables.put(o0O0oOoO_2.ooOoO0o(new byte[]{}, 50), _phrase);
        final HashSet<String> _species = new HashSet<String>(1);
        _species.add(ByteArrayStringDecoder.decode(new byte[]{}, 38));
        _viewTables.put(ByteArrayStringDecoder.decode(new byte[]{}, 73), _species);
        final HashSet<String> _genus = new HashSet<String>(1);
        _genus.add(ByteArrayStringDecoder.decode(new byte[]{}, 8));
        _viewTables.put(ByteArrayStringDecoder.decode(new byte[]{}, 203), _genus);
        // The trailing argument lists the tables tracked directly; views are not listed because
        // the view map above resolves them to their base table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, o0O0oOoO_2.ooOoO0o(new byte[]{}, 139));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO type is registered with an empty list, meaning it needs no type converters
        // supplied from the database builder.
        _typeConvertersMap.put(RecordStore.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public RecordStore phraseDao() {
        // Fast path without locking once the DAO exists, which the volatile read makes reliable.
        if (_phraseDao != null) {
            return _phraseDao;
        } else {
            synchronized (this) {
                // Checked again under the lock so two threads that both saw null still create only
                // one PageDaoImpl and return the same instance.
                if (_phraseDao == null) {
                    _phraseDao = new PageDaoImpl(this);
                }
                return _phraseDao;
            }
        }
    }
}
