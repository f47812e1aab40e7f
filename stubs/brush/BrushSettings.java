// Stand-in for the DrawingView library's brush settings (JitPack-only com.raed.drawingview, seen by
// its callers as brush.BrushSettings): brush type, size, colour and alpha that strokes are drawn with.
package brush;

import android.graphics.Color;

public class BrushSettings {
    /** Brush type ids the callers pass: 0 is the plain brush, 4 the eraser. */
    public static final int PENCIL = 0;
    public static final int ERASER = 4;

    private int selectedBrush = PENCIL;
    /** Stroke size as a share of a tenth of the drawing's width (0.15 is the app's default). */
    private float size = 0.15f;
    private int color = Color.BLACK;
    private int alpha = 255;

    public int getSelectedBrush() {
        return selectedBrush;
    }

    public void setSelectedBrush(int brush) {
        selectedBrush = brush;
    }

    public void setBrushType(int brush) {
        setSelectedBrush(brush);
    }

    public void c(int brush) {
        setSelectedBrush(brush);
    }

    public float getSelectedBrushSize() {
        return size;
    }

    public void setSelectedBrushSize(float size) {
        this.size = size;
    }

    public void setBrushSize(float size) {
        setSelectedBrushSize(size);
    }

    public void d(float size) {
        setSelectedBrushSize(size);
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        setSelectedBrushSize(size);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void b(int color) {
        setColor(color);
    }

    /** A colour observed from a LiveData becomes the brush colour. */
    public void onChanged(int color) {
        setColor(color);
    }

    /** Stroke opacity, 0..255. */
    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
