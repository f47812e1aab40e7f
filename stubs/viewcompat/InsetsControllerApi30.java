// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (R8-renamed fields).
package viewcompat;

public class InsetsControllerApi30 {
    public android.view.View view;
    public android.view.WindowInsetsController insetsController;
    /**
     * Leaves insetsController unset; androidx's sets it.
     */
    public InsetsControllerApi30(android.view.View view) {
        this.view = view;
    }
}
