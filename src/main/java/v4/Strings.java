package v4;

/**
 * String helpers.
 */
public final class Strings {

    private Strings() {
    }

    /** The canonical copy of the string (String.intern). */
    public static String intern(String string) {
        // A null string throws NullPointerException. Equal strings return the same instance, so ==
        // compares them.
        return string.intern();
    }
}
