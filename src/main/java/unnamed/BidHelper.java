package unnamed;

import android.content.Context;

import java.util.Locale;

/** The app's default language: the device's. */
public final class BidHelper {
    public static String getDefaultLanguage(Context context) {
        return Locale.getDefault().toLanguageTag();
    }
}
