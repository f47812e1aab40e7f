// Stand-in for ZXing's BitMatrix.
package bits;

public class BitGrid {
    public int width;
    public int height;
    public boolean[][] bits;
    public BitGrid(int width, int height) { this.width = width; this.height = height; this.bits = new boolean[height][width]; }
    /**
     * Clips an oversized region silently, whereas ZXing's setRegion throws
     * IllegalArgumentException.
     */
    public void setRegion(int left, int top, int w, int h) { for (int y = top; y < top + h && y < height; y++) for (int x = left; x < left + w && x < width; x++) bits[y][x] = true; }
}
