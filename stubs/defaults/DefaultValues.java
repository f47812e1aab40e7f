// Stand-in for an R8-renamed default marker value.
package defaults;

public class DefaultValues {
    public static Object INITIAL = new Object();
}
