// Stand-in for AppCompat's SubMenuBuilder (R8-renamed: the parent item).
package menu;

public abstract class NestedMenu implements menu.MenuKey {
    public Item parentItem;
    public static class Item { public int id; }
}
