/*
 * Holds either a typeface or a resource id, and the unused side is null or 0 respectively.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceOrResource {
    public final Typeface typeface;
    public final int resId;

    public TypefaceOrResource(int resId) {
        this.typeface = null;
        this.resId = resId;
    }

    public TypefaceOrResource(Typeface typeface) {
        this.typeface = typeface;
        this.resId = 0;
    }
}
