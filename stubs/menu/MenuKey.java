// Stand-in for AppCompat's MenuBuilder as a support menu key (R8-renamed).
package menu;

public interface MenuKey extends androidx.core.internal.view.SupportMenu {
    menu.MenuKey getRootMenu();
    void close(boolean closeAllMenus);
    /** MenuBuilder's callback (mCallback); none unless a menu sets one. */
    default menu.MenuBuilderCallback getCallback() { return null; }
}
