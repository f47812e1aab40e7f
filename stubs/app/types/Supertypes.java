// Stand-in for kotlin-reflect's AbstractTypeConstructor.Supertypes (R8-renamed).
package app.types;

public class Supertypes {
    public Object getAllSupertypes() { return java.util.Collections.emptyList(); }
}
