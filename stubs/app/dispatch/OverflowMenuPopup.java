// Stand-in for AppCompat's ActionMenuPresenter.OverflowPopup (a MenuPopupHelper), a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package app.dispatch;

public class OverflowMenuPopup {
    public android.view.View anchorView;
    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        showing = true;
    }
}
