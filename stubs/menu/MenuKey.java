// Stand-in for AppCompat's MenuBuilder as a support menu key (R8-renamed).
package menu;

public interface MenuKey extends androidx.core.internal.view.SupportMenu {
    menu.MenuKey getRootMenu();
    void close(boolean closeAllMenus);
}
