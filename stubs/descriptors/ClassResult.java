// Stand-in for a kotlin-reflect class descriptor result (R8-renamed).
package descriptors;

public class ClassResult {
}
