// Stand-in for AppCompat's ActionMenuPresenter / BaseMenuPresenter (R8-renamed fields: e the menu,
// A the open submenu id, g the presenter callback, j the menu view, v the overflow popup, x the
// posted open runnable, m() isOverflowMenuShowing).
package androidx.appcompat.widget;

public class b_2 {
    public menu.MenuKey e;
    public int A;
    public menu.SampleStream g;
    public Object j;
    public app.dispatch.OverflowMenuPopup v;
    public Object x;
    /**
     * Always false here, even with a popup set; AppCompat asks the popup.
     */
    public boolean m() { return false; }
}
