// Stand-in for kotlin-reflect's class resolver function (R8-renamed).
package storage;

public interface ClassResolver {
}
