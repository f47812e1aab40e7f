// Stand-in for kotlin-reflect's protobuf CodedOutputStream (R8-renamed: x tag, v varint, o message).
package ql;

/**
 * Writes nothing here; protobuf writes the encoded bytes.
 */
public class h_2 {
    public void x(int fieldNumber, int wireType) { }
    public void v(int value) { }
    public void o(int fieldNumber, ql.b_2 value) { }
}
