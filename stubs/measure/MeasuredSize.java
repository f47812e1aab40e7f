// Stand-in for a Pangle dynamic layout measured size (R8-renamed).
package measure;

public class MeasuredSize {
    public float width;
    public float height;
}
