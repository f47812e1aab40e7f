// Stand-in for the Pangle dynamic layout viewport size (R8-renamed).
package geometry;

public class ViewportSize {
    public float width;
    public float height;
}
