package unnamed;

import android.os.LocaleList;

/** A list of locales of the app. */
public final class LocaleListWrapper {
    /**
     * One shared instance wraps the platform's empty locale list, so callers can use it where no
     * locales are set.
     */
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new PlatformLocaleList(LocaleList.getEmptyLocaleList()));
    public final PlatformLocaleList wrapped;

    public LocaleListWrapper(PlatformLocaleList wrapped) {
        this.wrapped = wrapped;
    }
}
