/*
 * Adapts a byte array, any object or a Bitmap to Glide's Resource interface; the constructor
 * chosen sets type to 0, 1 or 2, and every method switches on it. Sizes are the array length, a
 * fixed 1, or the bitmap's byte size from Util.getBitmapByteSize. recycle releases nothing for any
 * type.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public class ResourceHolder implements Resource {
    public final Object data;
    /**
     * The constructor is picked by the argument's static type, so a Bitmap passed as an Object
     * becomes type 1, reporting size 1 and its runtime class.
     */
    public final int type;

    private final void cancelPending() {
    }

    private final void clearPending() {
    }

    private final void finishPending() {
    }

    public ResourceHolder(byte[] bArr) {
        this.type = 0;
        Preconditions.checkNotNull(bArr, "Argument must not be null");
        this.data = bArr;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        switch (this.type) {
            case 0:
                return ((byte[]) this.data).length;
            case 1:
                return 1;
            default:
                return Util.getBitmapByteSize((Bitmap) this.data);
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Class getResourceClass() {
        switch (this.type) {
            case 0:
                return byte[].class;
            case 1:
                // Type 1 reports the runtime class of the payload rather than a declared one.
                return this.data.getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Object get() {
        switch (this.type) {
            case 0:
                return (byte[]) this.data;
            case 1:
                return this.data;
            default:
                return (Bitmap) this.data;
        }
    }

    public ResourceHolder(Object obj) {
        this.type = 1;
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.data = obj;
    }

    public ResourceHolder(Bitmap bitmap) {
        this.type = 2;
        this.data = bitmap;
    }
}
