/*
 * Builds one of several ModelLoader kinds chosen by variant, fetching a delegate loader from the
 * registry for variants 3, 5 and anything above 5; DEFAULT_FACTORY uses variant 0, which returns
 * the shared EmptyLoader without consulting the registry.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ModelLoaderFactory implements LoaderFactory {
    public static final ModelLoaderFactory DEFAULT_FACTORY = new ModelLoaderFactory(0);
    public final int variant;

    public ModelLoaderFactory(int i) {
        this.variant = i;
    }

    @Override
    public ModelLoader build(LoaderRegistry loaderRegistry) {
        switch (this.variant) {
            case 0:
                return EmptyLoader.INSTANCE;
            case 1:
                return new DelegatingLoader(0, new ConverterFactory(22));
            case 2:
                return new SimpleLoader(0);
            case 3:
                return new StreamLoader(loaderRegistry.loaderFor(ModelUrl.class, InputStream.class));
            case 4:
                return new SimpleLoader(2);
            case 5:
                return new DelegatingLoader(1, loaderRegistry.loaderFor(Uri.class, ParcelFileDescriptor.class));
            // Every variant above 5 lands here, wrapping the ModelUrl-to-InputStream loader.
            default:
                return new WrappedLoader(3, loaderRegistry.loaderFor(ModelUrl.class, InputStream.class));
        }
    }
}
