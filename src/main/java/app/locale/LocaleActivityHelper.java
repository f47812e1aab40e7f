package app.locale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleActivityHelper {

	public LocaleActivityHelper(Activity activity) {
		this.activity = activity;
		this.listeners = new ArrayList();
	}

	/**
	 * Returns a context using the saved locale, or the original context when the configured
	 * language already matches.
	 */
	public static Context wrapContext(Context baseContext) {
		// Get the language currently applied by the system configuration
		Configuration config = baseContext.getResources().getConfiguration();
		final Locale currentLanguage;
		// From API 26 the first entry of the locale list is the primary locale; older versions use
		// the single locale field.
		if (Build.VERSION.SDK_INT >= 26) {
			currentLanguage = config.getLocales().get(0);
		} else {
			currentLanguage = config.locale;
		}

		final Locale selectedLocale = LocaleHelper.getSystemLocale(baseContext);

		Context context = baseContext;
		// Use the saved language, or save the system language if none is stored yet
		Locale storedLocale = LocaleHelper.getSavedLocale(baseContext);
		// When no locale is saved, the system locale is stored so later calls find it as the saved
		// one.
		final Locale targetLocale;
		if (storedLocale != null) {
			targetLocale = storedLocale;
		} else {
			targetLocale = selectedLocale;
			LocaleHelper.saveLocale(baseContext, targetLocale);
		}
		// If the language is different, create an override configuration context with the new language
		if (!currentLanguage.toString().equals(targetLocale.toString())) {
			if (Build.VERSION.SDK_INT >= 26) {
				Configuration overrideConfiguration = new Configuration();
				// Set the locale to the configuration object
				overrideConfiguration.setLocale(targetLocale);
				// Create and set LocaleList for API 26+
				LocaleList localeList = new LocaleList(targetLocale);
				// This also changes the process default locale list, not just this context.
				LocaleList.setDefault(localeList);
				overrideConfiguration.setLocales(localeList);
				LocaleContextWrapper localeContext = new LocaleContextWrapper(baseContext);
				context = localeContext.createConfigurationContext(overrideConfiguration);
			} else {
				// Below API 26 only the single locale is set on the override configuration
				LocaleContextWrapper localeContext = new LocaleContextWrapper(baseContext);
				Configuration overrideConfiguration = new Configuration();
				overrideConfiguration.setLocale(targetLocale);
				context = localeContext.createConfigurationContext(overrideConfiguration);
			}
		}
		return context;
	}

	/**
	 * Recreates the activity when the saved or system locale differs from currentLocale;
	 * currentLocale must be set before this is called.
	 */
	public final void applyLocale(Context context) {
		// Get the system language
		Locale systemLanguage = LocaleHelper.getSystemLocale(context);

		// Check if there is a saved language
		Locale storedLocale = LocaleHelper.getSavedLocale(context);

		// Use the saved language if available, otherwise save and use the system language
		Locale targetLocale;
		if (storedLocale != null) {
			targetLocale = storedLocale;
		} else {
			targetLocale = systemLanguage;
			LocaleHelper.saveLocale(context, systemLanguage);
		}

		// Check if current language is different and needs to be updated
		if (!currentLocale.toString().equals(targetLocale.toString())) {
			pendingRecreate = true;
			recreateActivity();
		}
	}

	public final void recreateActivity() {
		// The listeners are looped over but none is called.
		for (OnLocaleChangedListener listener : (ArrayList<OnLocaleChangedListener>) listeners) {
		}

		// Save locale change flag in intent and restart
		if (activity.getIntent() == null) {
			activity.setIntent(new Intent());
		}
		// The extra marks the recreated activity as started by a locale change.
		activity.getIntent().putExtra("activity_locale_changed", true);
		activity.recreate();
	}

	public final ArrayList listeners;
	public final Activity activity;
	public Locale currentLocale;
	public boolean pendingRecreate;
}
