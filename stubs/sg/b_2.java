// Stand-in for ZXing's GenericGFPoly (R8-renamed: a field, b coefficients, b() degree,
// a(other) addOrSubtract).
package sg;

public class b_2 {
    public sg.a_2 a;
    public int[] b;
    /**
     * Keeps leading zero coefficients and takes an empty array, while ZXing strips the zeros and
     * throws on empty.
     */
    public b_2(sg.a_2 a, int[] b) {
        this.a = a;
        this.b = b;
    }
    public int b() { return b.length - 1; }
    public sg.b_2 a(sg.b_2 other) { int[] small = b.length < other.b.length ? b : other.b; int[] large = b.length < other.b.length ? other.b : b; int[] sum = new int[large.length]; int diff = large.length - small.length; System.arraycopy(large, 0, sum, 0, diff); for (int i = diff; i < large.length; i++) sum[i] = small[i - diff] ^ large[i]; return new sg.b_2(a, sum); }
}
