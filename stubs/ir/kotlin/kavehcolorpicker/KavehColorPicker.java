// Stand-in for ir.kotlin.kavehcolorpicker.KavehColorPicker (JitPack-only colour picker widget):
// a saturation/value square whose hue and alpha come from the linked sliders; reports the colour.
package ir.kotlin.kavehcolorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class KavehColorPicker extends View {
    private KavehColorAlphaSlider alphaSlider;
    private KavehHueSlider hueSlider;
    private Function1<? super Integer, ?> listener;
    private int alphaValue = 255;

    public KavehColorPicker(Context context) {
        this(context, null);
    }

    public KavehColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlphaSliderView(KavehColorAlphaSlider slider) {
        alphaSlider = slider;
    }

    public void setHueSliderView(KavehHueSlider slider) {
        hueSlider = slider;
    }

    /** The colour from the linked sliders (opaque red without them). */
    public int getColor() {
        float hue = hueSlider != null ? hueSlider.getHue() : 0f;
        int alpha = alphaSlider != null ? alphaSlider.getAlphaValue() : alphaValue;
        return Color.HSVToColor(alpha, new float[]{hue, 1f, 1f});
    }

    public int getAlphaValue() {
        return alphaValue;
    }

    /** Alpha (0..255) used when no alpha slider is linked. */
    public void setAlphaValue(int value) {
        alphaValue = value;
    }

    /** Redraws and tells the listener the current colour. */
    public void updateColor() {
        invalidate();
        if (listener != null) listener.invoke(getColor());
    }

    /** Sets the listener and tells it the current colour. */
    public void setOnColorChangedListener(Function1<? super Integer, ?> listener) {
        this.listener = listener;
        if (listener != null) listener.invoke(getColor());
    }
}
