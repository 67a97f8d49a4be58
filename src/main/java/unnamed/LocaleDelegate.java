package unnamed;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

/** The app's locale delegates (one per live activity that has one) and the locales it keeps. */
public abstract class LocaleDelegate {
    public static final ArraySet<WeakReference<LocaleDelegate>> activeDelegates = new ArraySet<>();
    public static LocaleListWrapper storedLocales;
    public static volatile boolean localesSynced;
}
