package app.locale;

/**
 * Listener type held in LocaleActivityHelper.listeners; the helper only walks the list, so it
 * declares nothing.
 */
public interface OnLocaleChangedListener {
}
