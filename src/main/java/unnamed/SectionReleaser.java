package unnamed;

import java.util.function.Consumer;

/** Lets a section of the theme & wallpaper screen go of its work. */
public final class SectionReleaser implements Consumer {
    @Override
    public void accept(Object section) {
        ((SectionHost) section).release();
    }
}
