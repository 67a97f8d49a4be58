package unnamed;

import java.util.function.Consumer;

/** Hands the settings arguments of the starting intent to each section (kind 2: the theme & wallpaper screen, whose sections take none). */
public final class SectionArgsConsumer implements Consumer {
    public final int kind;

    public SectionArgsConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object section) {
    }
}
