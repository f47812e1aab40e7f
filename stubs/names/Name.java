// Stand-in for kotlin-reflect's Name (R8-renamed).
package names;

public class Name {
    public String identifier;
    public boolean isSpecial;
    public Name(String identifier) {
        this.identifier = identifier;
    }
    public boolean isSpecial() { return isSpecial; }
    /**
     * Never throws, unlike kotlin-reflect, which throws for a special name.
     */
    public String getIdentifier() { return identifier; }
}
