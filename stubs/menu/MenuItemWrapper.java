// Stand-in for AppCompat's MenuItemWrapperICS (R8-renamed).
package menu;

public class MenuItemWrapper extends androidx.appcompat.view.menu.MenuItemWrapperICS {
    public MenuItemWrapper(android.content.Context context, menusupport.SupportMenuItem item) { super(context, item); }
}
