package unnamed;

import android.net.Uri;

public final class UriMessageBuilder {
    /** The message followed by the URI, e.g. "Invalid URI: content://...". */
    public static String build(Uri uri, String message) {
        return message + uri;
    }
}
