// Stand-in for a protobuf SmallSortedMap entry set (R8-renamed).
package androidx.datastore.preferences.protobuf;

public class q1_2 {
    /**
     * Always empty here; protobuf's iterates the map's entries.
     */
    public java.util.Iterator iterator() { return java.util.Collections.emptyIterator(); }
}
