package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.belnofen.s20.launcher.setting.data.SettingData;

/** The icon pack in use: the launcher's own, or the package of an applied icon theme. */
public final class IconPackUtils {
    public static boolean usesOwnIconPack(Context context) {
        return TextUtils.isEmpty(getSelection(context));
    }

    public static String getSelection(Context context) {
        return SettingData.getThemePackageName(context);
    }

    public static String getIconPackName(String selection) {
        return TextUtils.isEmpty(selection) ? null : selection;
    }
}
