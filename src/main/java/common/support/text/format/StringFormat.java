package common.support.text.format;

import java.io.File;

/** Small string and path helpers. */
public class StringFormat {

    /** Appends the parts to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }
}
