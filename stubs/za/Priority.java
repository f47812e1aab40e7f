// Stand-in for Google datatransport's Priority (datatransport is not on the classpath).
package za;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST;
}
