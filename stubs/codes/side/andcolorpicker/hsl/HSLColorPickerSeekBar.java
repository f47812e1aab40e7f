// Stand-in for codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar (JitPack-only colour picker):
// only the default HSL value its callers copy.
package codes.side.andcolorpicker.hsl;

public class HSLColorPickerSeekBar {
    /** Hue 0, saturation 100, lightness 50: pure red. */
    public static final int[] DEFAULT_HSL = {0, 100, 50};
}
