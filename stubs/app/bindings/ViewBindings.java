// Stand-in for the Pangle TNC domain list check (R8-renamed).
package app.bindings;

public class ViewBindings {
    public static boolean hasDomains(java.util.List domains) { return domains != null && !domains.isEmpty(); }
}
