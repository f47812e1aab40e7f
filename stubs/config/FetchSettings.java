// Stand-in for Firebase Remote Config's fetch type values (R8-renamed).
package config;

public class FetchSettings {
    public static int[] VALUES = new int[]{1, 2, 3};
}
