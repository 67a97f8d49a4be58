/*
 * Writes fields into a Parcel as size-prefixed records and finds them again by key. Each record is
 * a length int, a key int, then the payload; startField writes a placeholder length and fills in
 * the previous record's length once the next field begins. seekField walks records from
 * readPosition, jumping by each stored length until it finds the wanted key or reaches the end of
 * its window. createChild opens a nested instance on the same parcel and caches, with a prefix two
 * spaces longer.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSizeWriter extends ParcelBase {
    /**
     * Maps each key to the parcel offset of its length int, so the length can be filled in later.
     */
    public final SparseIntArray offsets;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    /**
     * Key of the field being written; -1 until the first startField, so nothing is patched on that
     * call.
     */
    public int currentKey;
    /**
     * Key of the record most recently read by seekField; -1 before any record is read.
     */
    public int readKey;
    /**
     * Offset of the next record to read; begins at startPosition.
     */
    public int readPosition;
    public final String prefix;

    public ParcelSizeWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
    }

    public ParcelSizeWriter(Parcel parcel, int i, int i2, String str, CacheMap readCache, CacheMap writeCache, CacheMap typeCache) {
        super(readCache, writeCache, typeCache);
        this.offsets = new SparseIntArray();
        this.currentKey = -1;
        this.readKey = -1;
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.readPosition = i;
        this.prefix = str;
    }

    @Override
    public final ParcelSizeWriter createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.readPosition;
        // The child's window runs from the parcel's current position to this instance's
        // readPosition, or to its end if nothing has been read yet.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        return new ParcelSizeWriter(parcel, dataPosition, i, this.prefix + "  ", readCache, this.writeCache, this.typeCache);
    }

    @Override
    public final boolean seekField(int i) {
        while (this.readPosition < this.endPosition) {
            int key = this.readKey;
            if (key == i) {
                return true;
            }
            // Keys are compared as decimal strings, so key 3 counts as past target 20 because "3"
            // sorts after "20".
            if (String.valueOf(key).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            int position = this.readPosition;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(position);
            int readInt = parcel.readInt();
            this.readKey = parcel.readInt();
            this.readPosition += readInt;
        }
        // Once the window is used up, the result depends only on whether the last record read had
        // the wanted key.
        return this.readKey == i;
    }

    @Override
    public final void startField(int i) {
        int previousKey = this.currentKey;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        if (previousKey >= 0) {
            // Back-patch the size of the previous field at its recorded offset.
            int start = sparseIntArray.get(previousKey);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The stored length counts from the length int itself: a record starting at 40 whose
            // next field begins at 64 stores 24, so seekField adding 24 to 40 lands on the next
            // record.
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.currentKey = i;
        sparseIntArray.put(i, parcel.dataPosition());
        // Placeholder length, overwritten when the next field starts.
        writeInt(0);
        writeInt(i);
    }

    @Override
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }
}
