package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * Helpers for {@link LocaleManager}; the manager is passed as {@link Object}.
 */
public abstract class AppLocalesCompat {
	/**
	 * LocaleManager exists only from API level 33, so callers must reach these methods only on
	 * that level or later.
	 */
	public static void setAppLocales(final Object localeManager, final LocaleList localeList) {
		((LocaleManager) localeManager).setApplicationLocales(localeList);
	}

	public static LocaleList getAppLocales(final Object localeManager) {
		return ((LocaleManager) localeManager).getApplicationLocales();
	}
}
