/*
 * Loader for Uri models that accepts a Uri only on API level 29 or later and only when
 * SocketExceptions.isMediaUri approves it. Each load request is keyed by the Uri and served by a
 * new UriDataFetcher holding the application context, both delegate loaders, the requested size,
 * the options and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoader implements DataLoader {
    public final Context appContext;
    public final Class dataClass;
    public final DataLoader fallbackLoader;
    public final DataLoader uriLoader;

    public UriModelLoader(Context context, DataLoader uriLoader, DataLoader fallbackLoader, Class dataClass) {
        this.appContext = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fallbackLoader = fallbackLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && SocketExceptions.isMediaUri(uri);
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int width, int height, LoadOptions options) {
        Uri uri = (Uri) obj;
        UriKey uriKey = new UriKey(uri);
        Object defaultValue = UriDataFetcher.DEFAULT;
        return new LoadRequest(uriKey, new UriDataFetcher(this.appContext, this.uriLoader, this.fallbackLoader, uri, width, height, options, this.dataClass));
    }
}
