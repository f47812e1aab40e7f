// Stand-in for an obfuscated SDK layout size entry (d4.a_2) used by AdHelper.distributeSizes:
// c is the size, d marks it fixed, e is its upper bound (0 = none).
package d4;

public class a_2 implements Cloneable {
    public float c;
    public boolean d;
    public float e;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
