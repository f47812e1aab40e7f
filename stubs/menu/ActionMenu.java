// Stand-in for AppCompat's MenuWrapperICS (R8-renamed).
package menu;

public class ActionMenu extends androidx.appcompat.view.menu.MenuWrapperICS {
    public ActionMenu(android.content.Context context, menu.MenuKey menu) { super(context, menu); }
}
