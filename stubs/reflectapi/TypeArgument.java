// Stand-in for kotlin.reflect.KTypeProjection (R8-renamed).
package reflectapi;

public class TypeArgument {
    public Object type;
    public reflectapi.TypeVariance variance;
}
