// Stand-in for an R8 merged factory group (kind 12: the digest container of Glide's SafeKeyGenerator).
package o6;

public class b_2 implements kotlin.jvm.functions.Function0 {
    public Object owner;
    public int kind;
    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    public Object invoke() { try { return new v7.i_2(java.security.MessageDigest.getInstance("SHA-256")); } catch (java.security.NoSuchAlgorithmException e) { throw new RuntimeException(e); } }
}
