// Stand-in for kotlin-reflect's ReflectJavaAnnotation (R8-renamed).
package runtimeannotations;

public class ReflectJavaAnnotation {
    public Object annotation;
    public ReflectJavaAnnotation(Object annotation) {
        this.annotation = annotation;
    }
}
