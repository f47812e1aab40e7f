// Stand-in for kotlin-reflect's Visibility (R8-renamed).
package descriptors;

public class AccessLevel {
}
