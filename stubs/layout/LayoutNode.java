// Stand-in for the Pangle dynamic layout node (R8-renamed).
package layout;

public class LayoutNode {
    public layout.LayoutStyle style;
    public float x;
    public float y;
    public float width;
    public float height;
    public String path;
    public java.util.ArrayList children;
}
