package unnamed;

import android.os.Build;

public final class TimingUtil {
    /** User handles may be passed in intents (API 21+). */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 21;
}
