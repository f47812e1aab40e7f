// Stand-in for kotlin.reflect.KVariance.
package reflectapi;

public enum TypeVariance {
    INVARIANT, IN, OUT;
}
