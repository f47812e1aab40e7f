// Stand-in for AppCompat's MenuBuilder.Callback and MenuPresenter.Callback (R8-renamed).
package menu;

public interface MenuBuilderCallback {
    boolean onMenuItemSelected(menu.MenuKey menu, android.view.MenuItem item);
    void onMenuModeChange(menu.MenuKey menu);
    boolean onOpenSubMenu(menu.MenuKey menu);
    void onCloseMenu(menu.MenuKey menu, boolean allMenusAreClosing);
}
