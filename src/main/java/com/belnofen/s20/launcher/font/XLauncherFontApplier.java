package com.belnofen.s20.launcher.font;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.io.File;

/**
 * The launcher's font applier: gives the Typeface of a downloaded font (its file, relative to its
 * package folder or absolute) and stores the chosen font as the setting pref_theme_select_font.
 */
public class XLauncherFontApplier {
    private final Context context;

    public XLauncherFontApplier(Context context) {
        this.context = context;
    }

    public Typeface resolve(String name, String style, String packageName, String packagePath, String fontPath) {
        if (fontPath == null || fontPath.isEmpty()) {
            return null;
        }
        File file = new File(fontPath);
        if (!file.isAbsolute() && packagePath != null) {
            file = new File(packagePath, fontPath);
        }
        return file.isFile() ? Typeface.createFromFile(file) : null;
    }

    /** Stores the font string of FontEntry.toSavePrefStr(); false when it could not be written. */
    public boolean applyFont(String prefStr) {
        return PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_theme_select_font", prefStr).commit();
    }
}
