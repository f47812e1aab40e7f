// Stand-in for R8-outlined list helpers: a new list, and the element n places from the end.
package files;

public class CacheFileUtils {
    public static java.util.ArrayList create() { return new java.util.ArrayList(); }
    public static Object fromEnd(java.util.List list, int n) { return list.get(list.size() - n); }
}
