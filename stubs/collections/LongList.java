// Stand-in for ExoPlayer's LongArray (R8-renamed).
package collections;

public class LongList {
    public long[] values;
    public int size;
    public LongList(int capacity) { values = new long[capacity]; }
    public void add(long value) { if (size == values.length) values = java.util.Arrays.copyOf(values, size * 2 + 1); values[size++] = value; }
}
