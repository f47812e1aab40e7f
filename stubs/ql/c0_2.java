// Stand-in for kotlin-reflect's protobuf SmallSortedMap (R8-renamed: e the entry set).
package ql;

public class c0_2 {
    public Object e() { return new androidx.datastore.preferences.protobuf.q1_2(); }
}
