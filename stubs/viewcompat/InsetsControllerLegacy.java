// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (R8-renamed).
package viewcompat;

public class InsetsControllerLegacy {
    public android.view.View view;
    public InsetsControllerLegacy(android.view.View view) {
        this.view = view;
    }
}
