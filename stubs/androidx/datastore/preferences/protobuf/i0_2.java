// Stand-in for protobuf's LazyField.LazyIterator (R8-renamed).
package androidx.datastore.preferences.protobuf;

public class i0_2 implements java.util.Iterator {
    public java.util.Iterator iterator;
    public int kind;
    public i0_2(java.util.Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }
    public boolean hasNext() { return iterator.hasNext(); }
    /**
     * Never wraps LazyField values, unlike protobuf's LazyIterator.
     */
    public Object next() { return iterator.next(); }
}
