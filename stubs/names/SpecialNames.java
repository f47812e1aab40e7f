// Stand-in for kotlin-reflect's SpecialNames (R8-renamed).
package names;

public class SpecialNames {
    public static names.Name NO_NAME = new names.Name("no_name");
}
