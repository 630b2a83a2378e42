package app.cache.store2;

import Ooooo.o0O0oo00.o0O0oo00.ooOOO.o00Oo0_2;
import Ooooo.o0O0oo00.o0O0oo00.ooOOO.o0oOo000_2;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oOoOo0oo.o0o000o0.o0O0oo00.oOOO00oo;
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2;

import app.cache.asset.AssetDatabaseHelper;
import app.feature.main.data.cache.model.CacheRecord;
import app.storage.sql.CacheDatabase;
import app.storage.sql.DatabaseDefaults;
import app.util.text.codec.ByteStringDecoder;

public class RecordStore {

    static {
        o0O0oOoO_2.ooOoO0o(new byte[]{}, 119);
    }

    public CacheDatabase cachedDatabase;
    public Context context;
    public String databaseName;

    public RecordStore(Context context, String str) {
        this.context = context;
        if (!TextUtils.isEmpty(str)) {
            databaseName = str;
        }
    }

    // Maps every remaining cursor row to a record.
    public final List<CacheRecord> readRecords(Cursor cursor) {
        ArrayList<CacheRecord> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String string = cursor.getString(cursor.getColumnIndex(o0O0oOoO_2.ooOoO0o(new byte[]{}, 125)));
            String string2 = cursor.getString(cursor.getColumnIndex(o0O0oOoO_2.ooOoO0o(new byte[]{}, 245)));
            String string3 = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 54)));
            String string4 = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 212)));
            String string5 = cursor.getString(cursor.getColumnIndex(o0O0oOoO_2.ooOoO0o(new byte[]{}, 99)));
            String string6 = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 232)));
            String string7 = cursor.getString(cursor.getColumnIndex(o0O0oOoO_2.ooOoO0o(new byte[]{}, 153)));
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 239)));
            CacheRecord record = new CacheRecord();
            record.id = string;
            record.name = string2;
            record.source = string3;
            record.description = string4;
            record.category = string5;
            record.extra = string6;
            record.enabled = o0O0oOoO_2.ooOoO0o(new byte[]{}, 243).equals(string7);
            arrayList.add(record);
        }
        return arrayList;
    }

    // Creates the database on first use and reuses it afterwards.
    public final CacheDatabase getDatabase() {
        CacheDatabase database = this.cachedDatabase;
        if (database != null) {
            return database;
        }
        DatabaseDefaults.Settings settings = DatabaseDefaults.settings;
        o0oOo000_2<Object, Object> mapper = DatabaseDefaults.mapper;
        oOOO00oo delegate = new AssetDatabaseHelper(this.context, this.databaseName, 2).delegate;
        o00Oo0_2 executor = Ooooo.o0O0oo00.o0O0oo00.o0oOOooO.ooOOO.oOOO00oo_3;
        this.cachedDatabase = new CacheDatabase(delegate, settings, executor, mapper);
        return this.cachedDatabase;
    }
}
