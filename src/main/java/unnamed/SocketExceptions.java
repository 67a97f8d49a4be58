package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closes a stream, ignoring a null one and any IOException. */
public final class SocketExceptions {
    /** Applies a downloaded theme: its apply screen asks to apply the theme's package (ClickDispatcher2 kind 11). */
    public static void applyTheme(android.content.Context context, ThemeInfo theme) {
        context.startActivity(new android.content.Intent(context, com.belnofen.s20.launcher.theme.IconThemeApplyActivity.class)
                .putExtra("com.belnofen.s20.launcher.theme.EXTRA_PKG", theme.themeId));
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * True for the AssertionError that some Android versions throw from a socket's getsockname
     * when the socket is already closed: no cause, and a message naming getsockname.
     */
    public static boolean isExpected(AssertionError error) {
        return error.getCause() == null && error.getMessage() != null
                && error.getMessage().contains("getsockname failed");
    }
}
