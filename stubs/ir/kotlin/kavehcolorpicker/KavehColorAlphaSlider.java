// Stand-in for ir.kotlin.kavehcolorpicker.KavehColorAlphaSlider (JitPack-only colour picker
// widget): an alpha slider, 0..255, starting opaque.
package ir.kotlin.kavehcolorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class KavehColorAlphaSlider extends SeekBar {
    public KavehColorAlphaSlider(Context context) {
        this(context, null);
    }

    public KavehColorAlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(255);
        setProgress(255);
    }

    public int getAlphaValue() {
        return getProgress();
    }
}
