// Stand-in for Glide's Key (R8-renamed).
package load;

public interface Key {
}
