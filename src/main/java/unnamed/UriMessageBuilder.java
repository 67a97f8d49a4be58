package unnamed;

import android.net.Uri;

public final class UriMessageBuilder {
    /** The rotation mode of a video's rotation in degrees: 1 none, 2 90°, 3 180°, 4 270°. */
    public static int toRotation(int degrees) {
        return ((degrees / 90) % 4 + 4) % 4 + 1;
    }

    /** The message followed by the URI, e.g. "Invalid URI: content://...". */
    public static String build(Uri uri, String message) {
        return message + uri;
    }

    public static String append(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
