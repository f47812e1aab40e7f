// Stand-in for kotlin-reflect's Annotated (R8-renamed).
package app.descriptors;

public interface Annotated {
    app.annotations.Annotations getAnnotations();
}
