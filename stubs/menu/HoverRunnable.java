// Stand-in for AppCompat's CascadingMenuPopup hover runnable (R8 merged group).
package menu;

public class HoverRunnable implements Runnable {
    public Object owner;
    public menu.MenuInfo info;
    public menu.MenuEntry entry;
    public menu.MenuKey menu;
    public int kind;
    public HoverRunnable(Object owner, menu.MenuInfo info, menu.MenuEntry entry, menu.MenuKey menu, int kind) {
        this.owner = owner;
        this.info = info;
        this.entry = entry;
        this.menu = menu;
        this.kind = kind;
    }
    /**
     * Empty; AppCompat's performs the hovered item's action.
     */
    public void run() { }
}
