/*
 * Creates the local database file by opening it through the application context and closing it at
 * once.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.erongdu.wireless.tools.utils.ContextHolder;

/**
 * Sets up the app's local database.
 */
public class DbHelper {
    /**
     * Creates the database file if it does not exist yet. Needs ContextHolder to be initialised.
     */
    public static void init(String dbName, SQLiteDatabase.CursorFactory factory) {
        // MODE_PRIVATE limits the file to this app. The handle is closed right away because only
        // the file's existence matters here.
        ContextHolder.getContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, factory).close();
    }
}
