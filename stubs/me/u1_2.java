// Stand-in for Guava's ImmutableMap.of() as the R8-renamed code reads it (i the empty map).
package me;

public class u1_2 {
    public static java.util.Map i = java.util.Collections.emptyMap();
}
