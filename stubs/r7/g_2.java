// Stand-in for Glide's Key (R8-renamed: b updateDiskCacheKey).
package r7;

public interface g_2 {
    void b(java.security.MessageDigest digest);
}
