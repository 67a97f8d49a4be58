package unnamed;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;

/** A settings provider found by its authority (providerInfo is null when none is installed), and the Uri of each of its keys. */
public final class SettingsProviderHelper {
    public final ProviderInfo providerInfo;

    public SettingsProviderHelper(Context context, String authority) {
        this.providerInfo = context.getPackageManager().resolveContentProvider(authority, 0);
    }

    public Uri getUri(String key) {
        return new Uri.Builder().scheme("content").authority(providerInfo.authority).appendPath(key).build();
    }
}
