// Stand-in for ZXing's GenericGF (R8-renamed fields: a_5 exp table, b log table, c zero
// polynomial, d size, f generator base).
package sg;

public class a_2 {
    public int[] a_5;
    public int[] b;
    public sg.b_2 c;
    public int d;
    public int f;
    public int a(int x, int y) { if (x == 0 || y == 0) return 0; return a_5[(b[x] + b[y]) % (d - 1)]; }
}
