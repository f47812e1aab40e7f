// Stand-in for ir.kotlin.kavehcolorpicker.KavehHueSlider (JitPack-only colour picker widget):
// a hue slider, 0..360.
package ir.kotlin.kavehcolorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class KavehHueSlider extends SeekBar {
    public KavehHueSlider(Context context) {
        this(context, null);
    }

    public KavehHueSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(360);
    }

    public float getHue() {
        return getProgress();
    }
}
