/*
 * Static lookup table sized by the length of EnumOrdinals.values(7), in which index 3 holds 1 and
 * index 1 holds 2; it is filled once, when the class loads.
 */
package consent;

import enums.EnumOrdinals;

public abstract class AdTypeMap {
    public static final int[] indexMap;

    static {
        // Maps ordinals to switch cases; entries not set stay 0.
        int[] arrayOfInt = new int[EnumOrdinals.values(7).length];
        try {
            arrayOfInt[3] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            arrayOfInt[1] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        indexMap = arrayOfInt;
    }
}
