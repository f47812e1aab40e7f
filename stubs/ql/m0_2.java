// Stand-in for kotlin-reflect's protobuf WireFormat.FieldType (R8-renamed: c the java type).
package ql;

public class m0_2 {
    public ql.n0_2 c;
}
