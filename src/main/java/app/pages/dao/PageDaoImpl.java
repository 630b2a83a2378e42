/*
 * Reads rows through a Room database with prepared statements and turns them into Snapshot objects
 * or lists of strings. Every method runs the same steps in the same order: acquire a PreparedQuery
 * with its argument count, bind any arguments by position, assert that no suspending transaction
 * is active, run the query through BooleanResultConsumer, read the cursor, then close the cursor
 * and release the statement in a finally block. The single-row methods look up seven columns by
 * name and build a Snapshot from the first row only, returning null when there are no rows. The
 * list methods collect column 0 of every row.
 */
package app.pages.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.records.model.Snapshot;
import app.util.text.codec.impl.ByteArrayStringDecoder;
import support.common.StringDecoder;
import support.persistence.PreparedQuery;
import support.persistence.util.BooleanResultConsumer;

// Each query starts with a decode call whose result is not used.
public final class PageDaoImpl implements RecordStore {

    /**
     * This is the only state the class holds. Each method checks this database's transaction state
     * and passes it to the query call, and because the field is public and final it is fixed at
     * construction and can be read by callers.
     */
    public final RoomDatabase database;

    /**
     * The database is stored as given with no null check, so a null database fails only when the
     * first method calls assertNotSuspendingTransaction on it.
     */
    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Binds page to placeholder 1 and name to placeholder 2, then maps the first result row to a
     * Snapshot. The code only reads a cursor. Rows after the first are ignored, and an empty
     * result returns null.
     */
    @Override
    public Snapshot create(String page, String name) {
        ByteArrayStringDecoder.decode(new byte[]{}, 249);
        // The count of 2 passed to acquire matches the two bind calls below, one for each
        // placeholder position.
        PreparedQuery statement = PreparedQuery.acquire(
                ByteArrayStringDecoder.decode(new byte[]{}, 82), 2);
        // Positions start at 1: page fills the first placeholder and name the second, so swapping
        // the two calls swaps the arguments the query sees.
        statement.bindString(1, page);
        statement.bindString(2, name);
        // This Room check runs after binding and before the query executes, so a call made from
        // inside a suspending transaction fails before any cursor is opened.
        database.assertNotSuspendingTransaction();
        Cursor cursor;
        cursor = BooleanResultConsumer.query(database, statement, false, null);
        Snapshot obj = null;
        try {
            // Column positions are resolved by name once, before any row is read, so the mapping
            // does not depend on the order in which the query returns its columns.
            int index0 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 203));
            int index1 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 134));
            int index2 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 101));
            int index3 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 211));
            int index4 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 178));
            int index5 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 61));
            int index6 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 5));
            // moveToFirst returns false on an empty cursor, and obj then stays null.
            if (cursor.moveToFirst()) {
                // Only this column is read without an isNull check. Each of the other six maps an
                // SQL NULL to a Java null.
                long timestamp = cursor.getLong(index0);
                String value = cursor.isNull(index1) ? null : cursor.getString(index1);
                String field1 = cursor.isNull(index2) ? null : cursor.getString(index2);
                String field2 = cursor.isNull(index3) ? null : cursor.getString(index3);
                String field3 = cursor.isNull(index4) ? null : cursor.getString(index4);
                String field4 = cursor.isNull(index5) ? null : cursor.getString(index5);
                String field5 = cursor.isNull(index6) ? null : cursor.getString(index6);
                // The argument order follows the index order: the long from index0 first, then the
                // six strings from index1 to index6.
                obj = new Snapshot(timestamp, value, field1, field2, field3, field4, field5);
            }
        } finally {
            // This block runs even if a column read throws, so the cursor is closed and the
            // statement released on every path. The cursor is closed before the statement it came
            // from is released.
            cursor.close();
            statement.release();
        }
        return obj;
    }

    /**
     * Takes no arguments: acquire gets a count of 0 and nothing is bound. Otherwise it maps the
     * first row the same way as create and returns null when the query yields no rows.
     */
    @Override
    public Snapshot getDefault() {
        StringDecoder.decode(new byte[]{}, 197);
        // A count of 0 means no placeholders, which is why no bind call follows.
        PreparedQuery statement = PreparedQuery.acquire(
                ByteArrayStringDecoder.decode(new byte[]{}, 120), 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor;
        cursor = BooleanResultConsumer.query(database, statement, false, null);
        Snapshot obj = null;
        try {
            int index0 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 244));
            int index1 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 185));
            int index2 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 199));
            int index3 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 179));
            int index4 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 121));
            int index5 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 230));
            int index6 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 175));
            if (cursor.moveToFirst()) {
                long timestamp = cursor.getLong(index0);
                String value = cursor.isNull(index1) ? null : cursor.getString(index1);
                String field1 = cursor.isNull(index2) ? null : cursor.getString(index2);
                String field2 = cursor.isNull(index3) ? null : cursor.getString(index3);
                String field3 = cursor.isNull(index4) ? null : cursor.getString(index4);
                String field4 = cursor.isNull(index5) ? null : cursor.getString(index5);
                String field5 = cursor.isNull(index6) ? null : cursor.getString(index6);
                obj = new Snapshot(timestamp, value, field1, field2, field3, field4, field5);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return obj;
    }

    /**
     * Binds page at 1 and limit at 2, then returns one string per row from column 0 in cursor
     * order. An empty result gives an empty list, never null. SQL NULL values become null elements
     * rather than being skipped.
     */
    @Override
    public List<String> listKeys(String page, int limit) {
        ByteArrayStringDecoder.decode(new byte[]{}, 47);
        PreparedQuery statement = PreparedQuery.acquire(
                ByteArrayStringDecoder.decode(new byte[]{}, 110), 2);
        statement.bindString(1, page);
        // bindLong widens the int limit to a long, so a limit of 10 is bound as 10L with no loss.
        statement.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor;
        cursor = BooleanResultConsumer.query(database, statement, false, null);
        try {
            // The list is presized to the row count so adding every row never grows it. For
            // example, a cursor of 3 rows gives a capacity of 3 and a final size of 3.
            List<String> out = new ArrayList<String>(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0,
            // and the call returns false after the last row.
            while (cursor.moveToNext()) {
                // Column 0 is read by position, not by name, so whatever column the query selects
                // first is what gets collected.
                String field0 = cursor.isNull(0) ? null : cursor.getString(0);
                out.add(field0);
            }
            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the statement released after the list is built.
            return out;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Uses the same binding as create, page at 1 and name at 2, and the same first-row mapping,
     * but with its own query text and column names. It only reads the cursor and returns a
     * Snapshot, or null when there is no row.
     */
    @Override
    public Snapshot update(String page, String name) {
        StringDecoder.decode(new byte[]{}, 243);
        PreparedQuery statement = PreparedQuery.acquire(
                ByteArrayStringDecoder.decode(new byte[]{}, 179), 2);
        statement.bindString(1, page);
        statement.bindString(2, name);
        database.assertNotSuspendingTransaction();
        Cursor cursor;
        cursor = BooleanResultConsumer.query(database, statement, false, null);
        Snapshot obj = null;
        try {
            int index0 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 67));
            int index1 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 32));
            int index2 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 187));
            int index3 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 218));
            int index4 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 145));
            int index5 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 245));
            int index6 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 66));
            if (cursor.moveToFirst()) {
                long timestamp = cursor.getLong(index0);
                String value = cursor.isNull(index1) ? null : cursor.getString(index1);
                String field1 = cursor.isNull(index2) ? null : cursor.getString(index2);
                String field2 = cursor.isNull(index3) ? null : cursor.getString(index3);
                String field3 = cursor.isNull(index4) ? null : cursor.getString(index4);
                String field4 = cursor.isNull(index5) ? null : cursor.getString(index5);
                String field5 = cursor.isNull(index6) ? null : cursor.getString(index6);
                obj = new Snapshot(timestamp, value, field1, field2, field3, field4, field5);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return obj;
    }

    /**
     * Has the same shape as listKeys with its own query: page bound at 1, limit at 2, and one
     * string from column 0 per row, with an empty list when nothing matches.
     */
    @Override
    public List<String> listNames(String page, int limit) {
        ByteArrayStringDecoder.decode(new byte[]{}, 134);
        PreparedQuery statement = PreparedQuery.acquire(
                ByteArrayStringDecoder.decode(new byte[]{}, 237), 2);
        statement.bindString(1, page);
        statement.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor;
        cursor = BooleanResultConsumer.query(database, statement, false, null);
        try {
            List<String> out = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                String field0 = cursor.isNull(0) ? null : cursor.getString(0);
                out.add(field0);
            }
            return out;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Binds key instead of page at placeholder 1 and limit at 2. Otherwise it collects column 0 of
     * every row like the other list methods.
     */
    @Override
    public List<String> listValues(String key, int limit) {
        StringDecoder.decode(new byte[]{}, 223);
        PreparedQuery statement = PreparedQuery.acquire(
                StringDecoder.decode(new byte[]{}, 154), 2);
        // key is bound with bindString, so whatever string the caller passes reaches the query as
        // text.
        statement.bindString(1, key);
        statement.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor;
        cursor = BooleanResultConsumer.query(database, statement, false, null);
        try {
            List<String> out = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                String field0 = cursor.isNull(0) ? null : cursor.getString(0);
                out.add(field0);
            }
            return out;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Binds date as text at 1 and name at 2, then returns the first row as a Snapshot, or null if
     * the query returns no row.
     */
    @Override
    public Snapshot find(String date, String name) {
        StringDecoder.decode(new byte[]{}, 199);
        PreparedQuery statement = PreparedQuery.acquire(
                StringDecoder.decode(new byte[]{}, 101), 2);
        // date is a String bound with bindString rather than bindLong, so the query receives it as
        // text, not as a number.
        statement.bindString(1, date);
        statement.bindString(2, name);
        database.assertNotSuspendingTransaction();
        Cursor cursor;
        cursor = BooleanResultConsumer.query(database, statement, false, null);
        Snapshot obj = null;
        try {
            int index0 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 158));
            int index1 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 221));
            int index2 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 91));
            int index3 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 131));
            int index4 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 85));
            int index5 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 213));
            int index6 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 110));
            // A non-empty result still yields only one Snapshot; any later rows stay unread when
            // the cursor closes.
            if (cursor.moveToFirst()) {
                long timestamp = cursor.getLong(index0);
                String value = cursor.isNull(index1) ? null : cursor.getString(index1);
                String field1 = cursor.isNull(index2) ? null : cursor.getString(index2);
                String field2 = cursor.isNull(index3) ? null : cursor.getString(index3);
                String field3 = cursor.isNull(index4) ? null : cursor.getString(index4);
                String field4 = cursor.isNull(index5) ? null : cursor.getString(index5);
                String field5 = cursor.isNull(index6) ? null : cursor.getString(index6);
                obj = new Snapshot(timestamp, value, field1, field2, field3, field4, field5);
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return obj;
    }

    /**
     * Follows the listKeys pattern with its own query: page at 1, limit at 2, and column 0 of each
     * row, null values included.
     */
    @Override
    public List<String> listIds(String page, int limit) {
        StringDecoder.decode(new byte[]{}, 64);
        PreparedQuery statement = PreparedQuery.acquire(
                ByteArrayStringDecoder.decode(new byte[]{}, 26), 2);
        statement.bindString(1, page);
        statement.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor;
        cursor = BooleanResultConsumer.query(database, statement, false, null);
        try {
            // The presize uses getCount, which is taken before the loop, so the capacity reflects
            // the full result set.
            List<String> out = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                String field0 = cursor.isNull(0) ? null : cursor.getString(0);
                out.add(field0);
            }
            return out;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Binds date as text at 1 and name at 2, like find, and maps the first row the query returns
     * to a Snapshot, or returns null if there are none.
     */
    @Override
    public Snapshot delete(String date, String name) {
        StringDecoder.decode(new byte[]{}, 20);
        PreparedQuery statement = PreparedQuery.acquire(
                ByteArrayStringDecoder.decode(new byte[]{}, 190), 2);
        statement.bindString(1, date);
        statement.bindString(2, name);
        database.assertNotSuspendingTransaction();
        Cursor cursor;
        cursor = BooleanResultConsumer.query(database, statement, false, null);
        Snapshot obj = null;
        try {
            int index0 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 180));
            int index1 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 82));
            int index2 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 250));
            int index3 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 224));
            int index4 = StringDecoder.columnIndex(cursor, ByteArrayStringDecoder.decode(new byte[]{}, 198));
            int index5 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 51));
            int index6 = StringDecoder.columnIndex(cursor, StringDecoder.decode(new byte[]{}, 115));
            // Only the first row is read. An empty cursor skips the mapping and the method returns
            // null.
            if (cursor.moveToFirst()) {
                long timestamp = cursor.getLong(index0);
                String value = cursor.isNull(index1) ? null : cursor.getString(index1);
                String field1 = cursor.isNull(index2) ? null : cursor.getString(index2);
                String field2 = cursor.isNull(index3) ? null : cursor.getString(index3);
                String field3 = cursor.isNull(index4) ? null : cursor.getString(index4);
                String field4 = cursor.isNull(index5) ? null : cursor.getString(index5);
                String field5 = cursor.isNull(index6) ? null : cursor.getString(index6);
                obj = new Snapshot(timestamp, value, field1, field2, field3, field4, field5);
            }
        } finally {
            // The cleanup order is the same as in the other methods: the cursor first, then the
            // statement, also when mapping throws.
            cursor.close();
            statement.release();
        }
        return obj;
    }
}
