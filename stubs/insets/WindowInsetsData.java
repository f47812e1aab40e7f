// Stand-in for androidx.core's WindowInsetsCompat as the R8-merged listener reads it.
package insets;

public class WindowInsetsData {
    public int left;
    public int right;
    public int bottom;
    public int getLeftInset() { return left; }
    public int getRightInset() { return right; }
    public int getBottomInset() { return bottom; }
}
