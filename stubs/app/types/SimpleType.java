// Stand-in for kotlin-reflect's SimpleType (R8-renamed).
package app.types;

public class SimpleType {
}
