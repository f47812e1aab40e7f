// Stand-in for an R8-outlined element check of a kotlin collection helper.
package support;

public class Checks {
    public static void checkElement(Object element) { }
}
