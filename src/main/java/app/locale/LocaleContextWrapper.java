/*
 * A ContextWrapper whose resources follow the app's chosen locale. Each getResources call reads
 * the saved locale. If none is saved, it saves the system locale and uses that. It then builds
 * resources from a configuration that holds just that one locale.
 */
package app.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleContextWrapper extends ContextWrapper {
	public LocaleContextWrapper(Context base) {
		super(base);
	}

	@Override
	public final Resources getResources() {
		// Get the currently saved locale or system default
		Locale systemLocale = LocaleHelper.getSystemLocale(this);
		Locale storedLocale = LocaleHelper.getSavedLocale(this);
		Locale activeLocale;
		if (storedLocale != null) {
			activeLocale = storedLocale;
		} else {
			activeLocale = systemLocale;
			// Saving here means later calls find a stored locale and no longer fall back to the
			// system one.
			LocaleHelper.saveLocale(this, systemLocale);
		}

		// Create resources with the active locale
		if (Build.VERSION.SDK_INT >= 26) {
			LocaleList localeList = new LocaleList(activeLocale);
			Configuration config = new Configuration();
			config.setLocales(localeList);
			// A new configuration context is built on every call, so resources are not reused
			// between calls.
			return createConfigurationContext(config).getResources();
		} else {
			Configuration config = new Configuration();
			config.setLocale(activeLocale);
			return createConfigurationContext(config).getResources();
		}
	}
}
