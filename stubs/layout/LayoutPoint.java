// Stand-in for the Pangle dynamic layout point (R8-renamed).
package layout;

public class LayoutPoint {
    public float x;
    public float y;
    public LayoutPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
