/*
 * A coroutine body that refreshes colour options for new wallpaper colours. When the shared
 * changed flag is set, the provider rebuilds its options from these colours and its lock-screen
 * colours; either way, the callback then gets the provider's colorOptions. The flag is a mutable
 * box that is read when the body runs, so a caller can still set it after building the task.
 */
package unnamed;

import com.android.customization.model.color.ColorOptionProvider;
import com.android.wallpaper.util.WallpaperColorWrap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches the colour options for new wallpaper colours: the source builds its options from them
 * when they changed, and the callback gets the options.
 */
public final class ColorFetchTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ColorOptionProvider source;
    public final WallpaperColorWrap wallpaperColors;
    public final ControllerCallback callback;
    public final Ref.BooleanRef changed;

    /**
     * The trailing Object and the continuation are accepted but not stored, so invoke ignores the
     * continuation the constructor got.
     */
    public ColorFetchTask(ColorOptionProvider source, WallpaperColorWrap wallpaperColors, ControllerCallback callback, Ref.BooleanRef changed, Object unused, Continuation<? super Unit> continuation) {
        this.source = source;
        this.wallpaperColors = wallpaperColors;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (changed.element) {
            ColorOptionProvider.applyWallpaperColors(source, wallpaperColors, source.lockWallpaperColors);
        }
        // This runs on both branches, so when nothing changed the callback gets the options
        // already held by the provider.
        callback.onOptionsLoaded(source.colorOptions);
        // The body never suspends and returns Unit at once.
        return Unit.INSTANCE;
    }
}
