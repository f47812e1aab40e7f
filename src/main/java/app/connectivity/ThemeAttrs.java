/*
 * Holds two integer ids in one shared static array.
 */
package app.connectivity;

public abstract class ThemeAttrs {
    public static final int[] ids = {2130969268, 2130969960};
}
