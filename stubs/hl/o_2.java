// Stand-in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
// (R8-renamed: a name, b parameters, c return type as (JVM type, info) pairs).
package hl;

public class o_2 {
    public Object owner;
    public String a;
    public java.util.ArrayList b = new java.util.ArrayList();
    public kotlin.Pair c = new kotlin.Pair("V", null);
    public o_2(Object owner, String a) { this.owner = owner; this.a = a; }
}
