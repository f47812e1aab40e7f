/*
 * Immutable five-part key whose equality and hash cover every part. The static initializer builds
 * a KeyBuilder with argument 3 without keeping it, then creates the shared DEFAULT_KEY pool with
 * size 20. The constructor's parameter order (identifier, fourth, first, second, third) differs
 * from the order in which the hash folds the parts.
 */
package adapter;

import builders.KeyBuilder;
import kotlin.jvm.internal.Intrinsics;
import pools.SizedPool;

public final class CacheKey implements KeyType {
    public static final SizedPool DEFAULT_KEY;
    public final String identifier;
    public final FourthPart fourth;
    public final FirstPart first;
    public final SecondPart second;
    public final ThirdPart third;

    static {
        new KeyBuilder(3).build();
        DEFAULT_KEY = new SizedPool(20);
    }

    public CacheKey(String identifier, FourthPart fourth, FirstPart first, SecondPart second, ThirdPart third) {
        this.identifier = identifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CacheKey)) {
            return false;
        }

        CacheKey otherKey = (CacheKey) other;
        // Compares all five parts. areEqual accepts nulls in identifier, first, second and third,
        // but fourth is dereferenced directly, so a key with a null fourth throws here.
        return Intrinsics.areEqual(this.identifier, otherKey.identifier) && this.fourth.equals(otherKey.fourth) && Intrinsics.areEqual(this.first, otherKey.first) && Intrinsics.areEqual(this.second, otherKey.second) && Intrinsics.areEqual(this.third, otherKey.third);
    }

    @Override
    public final int hashCode() {
        // Folds the parts with multiplier 31 in the order identifier, first, second, fourth,
        // third. Only first may be null and contributes 0; for example, an identifier hash of 5
        // and a null first give 155 before second is added.
        int result = this.identifier.hashCode();
        PartBase firstPart = this.first;
        result = (result * 31) + (firstPart != null ? firstPart.hashCode() : 0);
        result = (result * 31) + this.second.hashCode();
        result = (result * 31) + this.fourth.hashCode();
        result = (result * 31) + this.third.hashCode();
        return result;
    }
}
