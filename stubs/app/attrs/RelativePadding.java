// Stand-in for Material's ViewUtils.RelativePadding (R8-renamed).
package app.attrs;

public class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
