// Stand-in for kotlin-reflect's visibility map (R8-renamed).
package mappings;

public class VisibilityMappings {
    public static java.util.Map map = new java.util.HashMap();
}
