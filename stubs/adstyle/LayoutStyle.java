// Stand-in for the style of a Pangle (ByteDance) dynamic native ad layout, as app/delegates/TypedDelegate.java
// reads it: its background colours.
package adstyle;

public class LayoutStyle {

    public int bgColor;

    public int bgMaterialCenterCalcColor;
}
