// Stand-in for kotlin-reflect's AbstractTypeConstructor (R8-renamed).
package app.types;

public class AbstractTypeConstructor {
}
