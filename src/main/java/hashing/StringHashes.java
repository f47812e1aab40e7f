package hashing;

/**
 * hashCode step for a String field of a data class; a null value adds 0.
 */
public final class StringHashes {
    private StringHashes() {
    }

    public static int addHash(String value, int result, int multiplier) {
        // Adds, then multiplies. For example, result 1, hash 5 and multiplier 31 give 186.
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
