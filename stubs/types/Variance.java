// Stand-in for kotlin-reflect's Variance.
package types;

public enum Variance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE;
}
