// Stand-in for ZXing's ByteMatrix.
package matrix;

public class ByteGrid {
    public int width;
    public int height;
    public Object cells;
}
