// Stand-in for ExoPlayer's Format (R8-renamed fields).
package adapter;

public class o0_2 {
    public String n;
    public String c;
    public int f;
    public String e;
    public int F;
    public java.util.List p;
    public o0_2() { }
    /**
     * Copies each builder field unchanged, whereas ExoPlayer's Format constructor normalizes the
     * language code and replaces null initialization data with an empty list.
     */
    public o0_2(adapter.n0_2 builder) { c = builder.a; n = builder.k; f = builder.d; e = builder.c; F = builder.C; p = builder.m; }
}
