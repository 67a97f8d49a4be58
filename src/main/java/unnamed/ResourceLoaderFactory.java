/*
 * Factory that builds a new ContentLoader over the stored context on each build call; variant 0
 * passes 1 to the loader and any other variant passes 2.
 */
package unnamed;

import android.content.Context;

public final class ResourceLoaderFactory implements LoaderFactory {
    public final int variant;
    public final Context context;

    public ResourceLoaderFactory(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        switch (this.variant) {
            case 0:
                return new ContentLoader(this.context, 1);
            default:
                return new ContentLoader(this.context, 2);
        }
    }
}
