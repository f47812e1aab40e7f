// Stand-in for andcolorpicker's integer HSL colour model (JitPack-only codes.side.andcolorpicker,
// seen by its callers as colormodel.ColorModel): hue, saturation and lightness values.
package colormodel;

public class ColorModel {
    public final int[] values = {0, 100, 50};
}
