package util;

/**
 * Shared pieces of the generated toString and hashCode bodies of the data classes.
 */
public final class CacheFileUtils {
    private CacheFileUtils() {
    }

    /**
     * Appends the last value and the closing character, then returns the text.
     */
    public static String finishString(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * One hashCode step: (result + value) * multiplier.
     */
    public static int addHash(int value, int result, int multiplier) {
        // The value is added before the multiply, so addHash(4, 3, 31) is (3 + 4) * 31 = 217.
        // Integer.hashCode of an int is the int itself, and an overflow wraps without error.
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Appends the two parts and returns the text.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
