// Stand-in for the private menu internals of AppCompat's Toolbar (its menu view's presenter and its
// menu host's providers), which the R8-merged callback reads; no access from outside.
package viewcompat;

public class ToolbarMenus {
    public static androidx.appcompat.widget.b_2 presenter(androidx.appcompat.widget.Toolbar toolbar) { return null; }
    public static java.util.concurrent.CopyOnWriteArrayList<viewcompat.MenuHostProvider> providers(androidx.appcompat.widget.Toolbar toolbar) { return new java.util.concurrent.CopyOnWriteArrayList<>(); }
}
