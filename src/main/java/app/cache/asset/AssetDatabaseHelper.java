/*
 * Makes a SQLite database that is bundled as an asset available at the app's database path, and
 * builds a framework open helper for it. The constructor stores the path in a static field and
 * builds a helper whose create and upgrade callbacks do nothing. It then calls copyIfMissing,
 * which copies the asset only when the file at that path cannot be opened. Because the callbacks
 * are empty, the schema and data come entirely from the copied asset.
 */
package app.cache.asset;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;

public class AssetDatabaseHelper {
    /**
     * Static, so every instance shares it, and the most recently constructed helper decides the
     * path that copyIfMissing uses.
     */
    public static String databasePath;
    public Context appContext;
    public String assetName;
    public int version;
    public SupportSQLiteOpenHelper delegate;

    public AssetDatabaseHelper(Context context, String str, int i) {
        this.appContext = context.getApplicationContext();
        this.assetName = str;
        this.version = i;
        databasePath = this.appContext.getDatabasePath(str).getAbsolutePath();
        // Empty callbacks mean the helper never builds or migrates a schema; the version only
        // reaches the open helper through this callback.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(i) {
            @Override
            public void onUpgrade(SupportSQLiteDatabase database, int i2, int i3) {
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
            }
        };
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(this.assetName).callback(callback).build();
        this.delegate = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        // Copy failures are printed and swallowed, so the constructor returns normally even when
        // the asset could not be copied.
        try {
            copyIfMissing();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Copies the bundled asset database into place when no database can be opened yet.
    public void copyIfMissing() throws IOException {
        SQLiteDatabase sQLiteDatabase = null;
        try {
            // Flag 1 is the read-only open mode. Success shows a database file already exists; a
            // missing file raises an exception that is printed here and leaves the variable null.
            sQLiteDatabase = SQLiteDatabase.openDatabase(databasePath, null, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
        // A database that opened means nothing needs copying, so the copy below runs only after
        // the open failed.
        if (sQLiteDatabase != null) {
            return;
        }
        InputStream open = this.appContext.getAssets().open(this.assetName);
        File parentFile = new File(databasePath).getParentFile();
        // The database directory may not exist on first launch, and FileOutputStream needs the
        // parent directory to be present.
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        OutputStream fileOutputStream = new FileOutputStream(databasePath);
        byte[] bArr = new byte[4096];
        while (true) {
            int read = open.read(bArr);
            // read returns -1 at end of stream, which ends the copy, flushes the output and closes
            // both streams.
            if (read > 0) {
                fileOutputStream.write(bArr, 0, read);
            } else {
                fileOutputStream.flush();
                fileOutputStream.close();
                open.close();
                return;
            }
        }
    }
}
