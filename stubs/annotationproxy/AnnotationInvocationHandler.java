// Stand-in for kotlin-reflect's annotation proxy handler (AnnotationConstructorCaller, R8-renamed).
package annotationproxy;

public class AnnotationInvocationHandler implements java.lang.reflect.InvocationHandler {
    public Class annotationClass;
    public java.util.Map values;
    public kotlin.Lazy classLazy;
    public kotlin.Lazy valuesLazy;
    public java.util.List methods;
    public AnnotationInvocationHandler(Class annotationClass, java.util.Map values, kotlin.Lazy classLazy, kotlin.Lazy valuesLazy, java.util.List methods) {
        this.annotationClass = annotationClass;
        this.values = values;
        this.classLazy = classLazy;
        this.valuesLazy = valuesLazy;
        this.methods = methods;
    }
    /**
     * Unlike kotlin-reflect, even equals, hashCode, toString and annotationType just read the map.
     */
    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) { return values == null ? null : values.get(method.getName()); }
}
