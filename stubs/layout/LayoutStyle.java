// Stand-in for the Pangle dynamic layout style item (R8-renamed).
package layout;

public class LayoutStyle {
    public String name;
    public Holder holder;
    public java.util.List children;
    public float left;
    public float top;
    public float width;
    public float height;
    public static class Holder { public int kind; public layout.StyleProperties properties; }
}
