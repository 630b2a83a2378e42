package app.cache.asset;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oOoOo0oo.o0o000o0.o0O0oo00.oOOO00oo;
import oOoOo0oo.o0o000o0.o0O0oo00.ooOOO;

public class AssetDatabaseHelper {
    public static String databasePath;
    public Context appContext;
    public String assetName;
    public int version;
    public oOOO00oo delegate;

    public AssetDatabaseHelper(Context context, String str, int i) {
        this.appContext = context.getApplicationContext();
        this.assetName = str;
        this.version = i;
        databasePath = this.appContext.getDatabasePath(str).getAbsolutePath();
        oOOO00oo.o0O0oo00 callback = new oOOO00oo.o0O0oo00(i) {
            @Override
            public void oO0OOoOo(ooOOO database, int i2, int i3) {
            }

            @Override
            public void oOOO00oo(ooOOO database) {
            }
        };
        oOOO00oo.ooOOO configuration = new oOOO00oo.ooOOO(context, this.assetName, callback, false);
        this.delegate = new oOoOo0oo.o0o000o0.o0O0oo00.oOoo0O0O.ooOOO(configuration.o0O0oo00, configuration.ooOOO, configuration.oOOO00oo, configuration.Oooo0O0);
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
            sQLiteDatabase = SQLiteDatabase.openDatabase(databasePath, null, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
        if (sQLiteDatabase != null) {
            return;
        }
        InputStream open = this.appContext.getAssets().open(this.assetName);
        File parentFile = new File(databasePath).getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        OutputStream fileOutputStream = new FileOutputStream(databasePath);
        byte[] bArr = new byte[4096];
        while (true) {
            int read = open.read(bArr);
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
