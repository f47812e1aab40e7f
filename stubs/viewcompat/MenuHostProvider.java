// Stand-in for an R8-renamed MenuProvider of AppCompat's Toolbar menu host.
package viewcompat;

public interface MenuHostProvider extends androidx.core.view.MenuProvider {
}
