// Stand-in for kotlin-reflect's Name (R8-renamed).
package app.names;

public class Name {
    public String identifier;
    public Name(String identifier) {
        this.identifier = identifier;
    }
    public static Name identifier(String name) { return new Name(name); }
    public String asString() { return identifier; }
}
