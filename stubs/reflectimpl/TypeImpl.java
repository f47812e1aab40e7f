// Stand-in for kotlin-reflect's KTypeImpl (R8-renamed).
package reflectimpl;

public class TypeImpl {
    public types.KotlinType kotlinType;
    public Object computeJavaType;
    public TypeImpl(types.KotlinType kotlinType, Object computeJavaType) {
        this.kotlinType = kotlinType;
        this.computeJavaType = computeJavaType;
    }
}
