// Stand-in for kotlin-reflect's NameResolver (R8-renamed).
package app.protoutil;

public class NameResolver {
}
