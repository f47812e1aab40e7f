// Stand-in for kotlin-reflect's UnwrappedType (R8-renamed).
package app.types;

public class UnwrappedType implements app.typesystem.TypeMarker {
    public Object refine(app.checker.TypeRefiner refiner) { return this; }
}
