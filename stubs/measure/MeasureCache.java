// Stand-in for the Pangle dynamic layout measure cache (R8-renamed).
package measure;

public class MeasureCache {
    public java.util.Map byName;
    public java.util.Map byKey;
    public java.util.Map keys;
    public double density;
    public int mode;
    public double scale;
    public chain.RenderConfig config;
    public static String keyOf(java.util.List row) { return String.valueOf(row); }
    public measure.MeasuredSize lookup(layout.LayoutStyle style) { return style == null || byName == null ? null : (measure.MeasuredSize) byName.get(style.name); }
}
