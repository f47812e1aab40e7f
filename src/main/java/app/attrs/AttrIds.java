/*
 * Holds three constant arrays of integer attribute identifiers: the first has five entries, the
 * other two have one each.
 */
package app.attrs;

public abstract class AttrIds
{
    public static final int[] themeAttrs = new int[]
    { 16842755, 2130968578, 2130969041, 2130969042, 2130969956 };

    public static final int[] layoutAttrs = new int[]
    { 2130969615 };

    public static final int[] pivotAttrs = new int[]
    { 2130969240 };
}
