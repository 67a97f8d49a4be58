package unnamed;

import android.content.Context;

/** Theme work run on ThemeSyncHelper's executor. */
public final class ThemeApplyRunnable implements Runnable {
    private final Context context;
    private final int kind;

    public ThemeApplyRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // One pull at a time; a request that comes while one runs is dropped.
                if (ThemeSyncHelper.loading) {
                    return;
                }
                ThemeSyncHelper.loading = true;
                try {
                    ThemeSyncHelper.pullAndApplyTheme(context);
                } finally {
                    ThemeSyncHelper.loading = false;
                }
                break;
            default:
                break;
        }
    }
}
