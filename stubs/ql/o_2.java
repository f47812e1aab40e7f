// Stand-in for kotlin-reflect's protobuf ExtensionDescriptor (R8-renamed: d number, e type,
// f repeated, g packed).
package ql;

public class o_2 {
    public int d;
    public ql.m0_2 e;
    public boolean f;
    public boolean g;
}
