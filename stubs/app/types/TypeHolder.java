// Stand-in for a kotlin-reflect descriptor with a default type (R8-renamed).
package app.types;

public class TypeHolder {
    public app.types.SimpleType defaultType = new app.types.SimpleType();
    public app.types.SimpleType getDefaultType() { return defaultType; }
}
