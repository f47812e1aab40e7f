// Stand-in for androidx.core's SupportMenuItem (R8-renamed).
package menusupport;

public interface SupportMenuItem extends androidx.core.internal.view.SupportMenuItem {
}
