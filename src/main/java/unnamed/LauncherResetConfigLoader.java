/*
 * Opens the theme package's context, parses its reset JSON asset and copies the widget entries
 * into a new config when the launcher field matches.
 */
package unnamed;

import android.content.Context;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.belnofen.s20.launcher.LauncherApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a theme package's reset config, the asset launcher_reset_config.json
 * ({"launcher": package, "widgets": [...]}); a theme without one, or one for another launcher,
 * gives an empty config.
 */
public final class LauncherResetConfigLoader {
    public static LauncherResetConfig load(String launcherPackage, String themePackage) {
        LauncherResetConfig config = new LauncherResetConfig();
        try {
            // A missing theme package throws here; the catch below logs it, and the empty config
            // is returned.
            Context theme = LauncherApplication.getContext().createPackageContext(themePackage, 0);
            JSONObject json;
            try (InputStream in = theme.getAssets().open("launcher_reset_config.json")) {
                json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Defaulting to launcherPackage means a file with no launcher field applies to every
            // launcher.
            if (launcherPackage.equals(json.optString("launcher", launcherPackage))) {
                JSONArray widgets = json.optJSONArray("widgets");
                for (int i = 0; widgets != null && i < widgets.length(); i++) {
                    config.getWidgets().add(widgets.getString(i));
                }
            }
        } catch (Exception e) {
            // Widgets added before a failure stay in the config, so a partly read list can be
            // returned.
            LogHelper.log(e);
        }
        return config;
    }
}
