// Stand-in for kotlin-reflect's ClassId (R8-renamed).
package names;

public class ClassId {
}
