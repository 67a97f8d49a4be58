package com.tcg.libgdxwallpaper;

import android.app.Activity;

/**
 * The firework wallpaper's own screen, whose code is not part of this program; FireworkWallpaper
 * only asks whether it runs inside it.
 */
public class MainActivity extends Activity {
}
