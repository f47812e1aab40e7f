// Stand-in for kotlin-reflect's protobuf FieldSet (R8-renamed: a the field map, c lazy flag, d the
// default instance, c/l/k the size and write helpers).
package ql;

public class k_2 {
    public ql.c0_2 a = new ql.c0_2();
    public boolean c;
    public static ql.k_2 d = new ql.k_2();
    /**
     * Always 0 here; protobuf computes the encoded size.
     */
    public static int c(ql.m0_2 type, Object value) { return 0; }
    public static void l(ql.h_2 output, ql.m0_2 type, Object value) { }
    public static void k(ql.h_2 output, ql.m0_2 type, int number, Object value) { }
}
