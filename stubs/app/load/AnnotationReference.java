// Stand-in for a kotlin-reflect annotation reference (R8-renamed).
package app.load;

public class AnnotationReference {
    public Object fqName;
}
