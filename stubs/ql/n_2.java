// Stand-in for kotlin-reflect's protobuf GeneratedMessageLite.ExtendableMessage (R8-renamed: c the
// extension field set).
package ql;

public class n_2 {
    public ql.k_2 c = new ql.k_2();
}
