// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (R8-renamed).
package menu;

public class MenuInfo {
    public menu.MenuKey menu;
}
