// Stand-in for AppCompat's ActionMenuPresenter / BaseMenuPresenter (R8-renamed fields: e the menu,
// A the open submenu id, g the presenter callback, m() isOverflowMenuShowing).
package androidx.appcompat.widget;

public class b_2 {
    public menu.MenuKey e;
    public int A;
    public menu.SampleStream g;
    public boolean m() { return false; }
}
