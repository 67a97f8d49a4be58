/*
 * Wraps the platform's android.os.LocaleList so it can be passed around as one value.
 */
package unnamed;

import android.os.LocaleList;

/** The platform's locale list. */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }
}
