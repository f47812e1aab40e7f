// Stand-in for Facebook SDK's AttributionIdentifiers.getAttributionIdentifiers (R8-renamed).
package attribution;

public class JsonSerializer {
    public static com.facebook.internal.c_2 getAttributionIdentifiers(android.content.Context context) { return null; }
}
