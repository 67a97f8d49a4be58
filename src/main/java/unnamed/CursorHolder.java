package unnamed;

import android.database.Cursor;

/** A list's cursor, requeried when its data changes while requery is on. */
public class CursorHolder {
    public Cursor cursor;
    public boolean requery;
    public boolean requeried;
}
