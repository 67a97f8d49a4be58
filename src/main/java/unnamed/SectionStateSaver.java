package unnamed;

import android.os.Bundle;

import java.util.function.Consumer;

/** Saves each section's state in the bundle (kind 1: the theme & wallpaper screen). */
public final class SectionStateSaver implements Consumer {
    public final int kind;
    public final Bundle bundle;

    public SectionStateSaver(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public void accept(Object section) {
        ((SectionHost) section).saveInstanceState(bundle);
    }
}
