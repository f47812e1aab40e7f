// Stand-in for kotlin-reflect's SignatureEnhancementBuilder (R8-renamed): its signature map.
package d2;

public class w_2 {
    public java.util.Map a = new java.util.HashMap();
}
