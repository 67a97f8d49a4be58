package com.welrovan.theme.store;

import android.app.Activity;
import android.util.DisplayMetrics;

import unnamed.PreviewIconPack;

import java.util.ArrayList;

/**
 * The theme store's theme preview, whose content is not part of this program; it opens empty and
 * keeps the members that the launcher's runnables call.
 */
public class ThemePreviewActivity extends Activity implements kotlinx.coroutines.CoroutineScope {
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
    /** The theme that the preview shows. */
    public static class ThemeData {
        public String themeName;
        public String packageName;
    }

    public static ArrayList sThemeList = new ArrayList();
    /** The app icons that the preview shows (unnamed.PreviewIcon). */
    public static ArrayList previewIcons = new ArrayList();
    public DisplayMetrics dm;
    private final PreviewIconPack iconPack = new PreviewIconPack();
    public final ThemeData themeData = new ThemeData();

    public ThemeData getThemeData() {
        themeData.themeName = getIntent().getStringExtra("theme_name");
        return themeData;
    }

    /** The previewed theme with its package, the extra theme_package. */
    public ThemeData getThemeItem() {
        themeData.packageName = getIntent().getStringExtra("theme_package");
        return themeData;
    }

    public PreviewIconPack getIconPack() {
        return iconPack;
    }
}
