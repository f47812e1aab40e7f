// Stand-in for the Pangle dynamic layout's number helper (R8-renamed): rounds to one decimal.
package adutils;

public class Utils {
    public static float roundValue(float value) { return Math.round(value * 10f) / 10f; }
}
