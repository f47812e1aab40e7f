// Stand-in for kotlin-reflect's LazyJavaClassDescriptor (R8-renamed).
package app.javadescriptors;

public class LazyJavaClassDescriptor {
    public app.javacontext.ResolverContext context;
    public Object containingDeclaration;
    public Object jClass;
    public app.descriptors.ClassDescriptor additionalSupertypeClassDescriptor;
    public LazyJavaClassDescriptor(app.javacontext.ResolverContext context, Object containingDeclaration, Object jClass, app.descriptors.ClassDescriptor additionalSupertypeClassDescriptor) {
        this.context = context;
        this.containingDeclaration = containingDeclaration;
        this.jClass = jClass;
        this.additionalSupertypeClassDescriptor = additionalSupertypeClassDescriptor;
    }
    public Object getContainingDeclaration() { return containingDeclaration; }
}
