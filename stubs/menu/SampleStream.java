// Stand-in for AppCompat's MenuPresenter.Callback as the merged MultiTypeAdapter implements it and
// calls it (R8-renamed).
package menu;

public interface SampleStream {
    boolean onOpenSubMenu(menu.MenuKey menu);
    void onCloseMenu(menu.MenuKey menu, boolean allMenusAreClosing);
}
