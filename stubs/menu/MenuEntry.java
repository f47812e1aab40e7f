// Stand-in for AppCompat's MenuItemImpl (R8-renamed).
package menu;

public class MenuEntry {
}
