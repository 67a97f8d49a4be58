package unnamed;

import android.os.LocaleList;

/** Locale lists from language tags. */
public final class LocaleListCalls {
    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
