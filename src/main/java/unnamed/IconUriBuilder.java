package unnamed;

import android.net.Uri;

/** The icon settings' content provider: a key's address under its authority (null: no provider). */
public final class IconUriBuilder {
    public String authority;

    public Uri buildUri(String key) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(key).build();
    }
}
