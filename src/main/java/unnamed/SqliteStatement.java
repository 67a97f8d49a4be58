/*
 * Declares a prepared SQL statement: bind parameters by index, step through result rows, read
 * columns by index, reset for reuse and close when done.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    byte[] getBlob(int index);

    String getColumnName(int index);

    int getColumnCount();

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    boolean step();

    void reset();
}
