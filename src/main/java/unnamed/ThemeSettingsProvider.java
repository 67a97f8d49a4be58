/*
 * Serves one string per key, where the key is the last segment of the URI and the value is stored
 * in the private shared preferences file "theme_settings". Query returns a one-column cursor that
 * has either one row or none. Insert and update both write the "string_value" entry, and delete
 * removes the key.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * The theme settings provider whose keys the colour options are written to (content://&lt;app&gt;.theme_settings/&lt;key&gt;,
 * column string_value); each key is kept in the preferences "theme_settings".
 */
public final class ThemeSettingsProvider extends ContentProvider {
    /**
     * The authority is the package name plus a fixed suffix, so each app that bundles this
     * provider gets its own address.
     */
    public static String authority(Context context) {
        return context.getPackageName() + ".theme_settings";
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("theme_settings", Context.MODE_PRIVATE);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"string_value"});
        // A key that was never written gives a cursor with zero rows, not a row holding null.
        String value = prefs().getString(uri.getLastPathSegment(), null);
        if (value != null) {
            cursor.addRow(new Object[]{value});
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a query
        // that follows sees the new value.
        prefs().edit().putString(uri.getLastPathSegment(), values.getAsString("string_value")).apply();
        // Reports one row changed whether or not the key existed before.
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        prefs().edit().remove(uri.getLastPathSegment()).apply();
        return 1;
    }
}
