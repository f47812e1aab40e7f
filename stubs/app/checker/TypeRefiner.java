// Stand-in for kotlin-reflect's KotlinTypeRefiner (R8-renamed).
package app.checker;

public class TypeRefiner {
    public Object refineType(app.typesystem.TypeMarker type) { return type; }
}
