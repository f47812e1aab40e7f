package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/**
 * Keeps the language the user picked in shared preferences; the device's own locale is the
 * fallback until one is saved.
 */
public final class LocaleHelper {
	private static final String PREFS = "language_setting";
	private static final String KEY_LANGUAGE = "language";

	private LocaleHelper() {
	}

	/**
	 * The device's primary locale, read from the system resources so an app override does not
	 * hide it.
	 */
	public static Locale getSystemLocale(Context context) {
		Configuration config = Resources.getSystem().getConfiguration();
		// Configuration.getLocales exists from API 24 on. Older releases have only the single
		// locale field.
		if (Build.VERSION.SDK_INT >= 24) {
			return config.getLocales().get(0);
		}
		return config.locale;
	}

	/**
	 * The saved locale, or null when none has been saved yet.
	 */
	public static Locale getSavedLocale(Context context) {
		String tag = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
		// The tag was written by toLanguageTag, so a well-formed tag such as "en-US" parses back
		// to the saved locale.
		return tag == null ? null : Locale.forLanguageTag(tag);
	}

	public static void saveLocale(Context context, Locale locale) {
		// apply writes to disk in the background, but a read in this process right after already
		// sees the new value.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
	}
}
