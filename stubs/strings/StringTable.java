// Stand-in for an R8-renamed shared empty char table.
package strings;

public class StringTable {
    public static char[] chars = new char[0];
}
