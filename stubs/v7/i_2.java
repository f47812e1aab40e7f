// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (R8-renamed): c the digest.
package v7;

public class i_2 {
    public java.security.MessageDigest c;
    public i_2(java.security.MessageDigest c) {
        this.c = c;
    }
}
