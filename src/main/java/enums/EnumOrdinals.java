package enums;

/**
 * The values of an int-coded enum with the given number of entries: 1 up to count.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /**
     * Values start at 1, not 0: count 3 gives [1, 2, 3], count 0 an empty array, and a negative
     * count throws.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
