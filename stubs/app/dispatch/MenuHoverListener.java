// Stand-in for AppCompat's MenuItemHoverListener as CascadingMenuPopup uses it (R8-renamed).
package app.dispatch;

public interface MenuHoverListener {
    void removeCallbacks(menu.MenuKey menu, android.view.MenuItem item);
    void scheduleUpdate(menu.MenuKey menu, menu.MenuEntry entry);
}
