// Stand-in for kotlin-reflect's DeserializationComponents (R8-renamed: the annotation loader).
package app.deserialization;

public class DeserializationComponents {
    public Loader annotationLoader = new Loader();
    /**
     * Loads no annotations: both methods give empty lists.
     */
    public static class Loader { public java.util.List loadTypeAnnotations(app.proto.TypeProto proto, app.protoutil.NameResolver nameResolver) { return java.util.Collections.emptyList(); } public Iterable loadClassAnnotations(Object container, app.proto.ClassProto proto) { return java.util.Collections.emptyList(); } }
}
