// Stand-in for R8-outlined kotlin.text helpers (substringAfterLast('/') and startsWith).
package text;

public class TextUtils2 {
    public static String lastPathSegment(String path) { return path.substring(path.lastIndexOf('/') + 1); }
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length()); }
}
