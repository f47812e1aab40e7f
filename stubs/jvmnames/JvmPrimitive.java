// Stand-in for kotlin-reflect's JvmPrimitiveType (R8-renamed).
package jvmnames;

public class JvmPrimitive {
    public static java.util.Map BY_PRIMITIVE = new java.util.HashMap();
    public String desc;
    public String getDesc() { return desc; }
}
