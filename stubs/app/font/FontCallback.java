// Stand-in for an R8-renamed font-loaded callback.
package app.font;

public interface FontCallback {
    void onTypefaceLoaded(android.graphics.Typeface typeface);
}
