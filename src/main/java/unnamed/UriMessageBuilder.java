package unnamed;

import android.net.Uri;

public final class UriMessageBuilder {
    /** The message followed by the URI, e.g. "Invalid URI: content://...". */
    public static String build(Uri uri, String message) {
        return message + uri;
    }

    public static String append(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
