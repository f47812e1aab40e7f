// Stand-in for an R8-outlined string concatenation helper.
package app.diskcache;

public class StringUtils {
    public static String join(String a, String b, String c) { return a + b + c; }
}
