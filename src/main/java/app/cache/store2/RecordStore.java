/*
 * Reads city records from a database that ships as an asset and is exposed through SqlBrite.
 * getDatabase lazily builds an AssetDatabaseHelper, which copies the asset into place if needed,
 * and caches the wrapped database for later calls. readRecords turns a query cursor into City
 * objects and gets each column name from a decoder call.
 */
package app.cache.store2;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2;

import app.cache.asset.AssetDatabaseHelper;
import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;
import io.reactivex.schedulers.Schedulers;
import lib.widget.picker.city.core.model.City;
import app.util.text.codec.ByteStringDecoder;

public class RecordStore {

    static {
        o0O0oOoO_2.ooOoO0o(new byte[]{}, 119);
    }

    public BriteDatabase cachedDatabase;
    public Context context;
    public String databaseName;

    /**
     * The name is kept only when it is non-empty; otherwise databaseName stays null.
     */
    public RecordStore(Context context, String str) {
        this.context = context;
        if (!TextUtils.isEmpty(str)) {
            databaseName = str;
        }
    }

    // Maps every remaining cursor row to a record.
    public final List<City> readRecords(Cursor cursor) {
        // Capacity is the full row count, but rows are read from the cursor's current position, so
        // only a fresh cursor yields every row.
        ArrayList<City> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String string = cursor.getString(cursor.getColumnIndex(o0O0oOoO_2.ooOoO0o(new byte[]{}, 125)));
            String string2 = cursor.getString(cursor.getColumnIndex(o0O0oOoO_2.ooOoO0o(new byte[]{}, 245)));
            String string3 = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 54)));
            String string4 = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 212)));
            String string5 = cursor.getString(cursor.getColumnIndex(o0O0oOoO_2.ooOoO0o(new byte[]{}, 99)));
            String string6 = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 232)));
            String string7 = cursor.getString(cursor.getColumnIndex(o0O0oOoO_2.ooOoO0o(new byte[]{}, 153)));
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(new byte[]{}, 239)));
            City record = new City();
            record.code = string;
            record.name = string2;
            record.pinyin = string3;
            record.province = string4;
            record.firstLetter = string5;
            record.extra = string6;
            // Calling equals on the constant means a null column value gives false instead of
            // throwing.
            record.enabled = o0O0oOoO_2.ooOoO0o(new byte[]{}, 243).equals(string7);
            arrayList.add(record);
        }
        return arrayList;
    }

    // Creates the database on first use and reuses it afterwards.
    public final BriteDatabase getDatabase() {
        BriteDatabase database = this.cachedDatabase;
        if (database != null) {
            return database;
        }
        // Building the helper copies the asset database when the file cannot be opened yet;
        // version 2 goes to the helper's open callback.
        SupportSQLiteOpenHelper delegate = new AssetDatabaseHelper(this.context, this.databaseName, 2).delegate;
        // SqlBrite delivers query notifications on the RxJava io scheduler. The wrapper is cached
        // so later calls reuse one instance.
        this.cachedDatabase = new SqlBrite.Builder().build().wrapDatabaseHelper(delegate, Schedulers.io());
        return this.cachedDatabase;
    }
}
