/*
 * A SQLiteOpenHelper that opens the named database at the caller's version. Its create and upgrade
 * callbacks are empty, so opening it creates and changes no tables.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the database of the events waiting to be sent. */
public final class EventDatabaseOpener extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    public EventDatabaseOpener(Context context, int version, String name) {
        // A null factory makes SQLite use its default cursor factory.
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
