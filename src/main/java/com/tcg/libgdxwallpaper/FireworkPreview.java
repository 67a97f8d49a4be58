package com.tcg.libgdxwallpaper;

/** The firework wallpaper's preview on its screen: its renderer draws the selected firework. */
public final class FireworkPreview {
    public final Renderer renderer = new Renderer();

    public static final class Renderer {
        public Object selection;

        /** The firework to draw; animate lets the change show as it happens. */
        public void setSelection(Object item, boolean animate) {
            selection = item;
        }
    }
}
