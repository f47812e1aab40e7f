// Stand-in for Glide's StateVerifier (R8-renamed): whether the object is back in its pool.
package l8;

public class Verifier {
    public boolean isReleased;
}
