// Stand-in for the sticker library's text sticker (JitPack-only com.xiaopo.flying.sticker, seen by
// its callers as sticker.LabelSticker): text drawn with its paint, sized by resizeText().
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;

import com.xiaopo.flying.sticker.Sticker;

public class LabelSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int width = 1;
    private int height = 1;

    public LabelSticker(Context context) {
        setStickerType(StickerSource.TEXT);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 32, context.getResources().getDisplayMetrics()));
        resizeText();
    }

    public TextPaint getPaint() {
        return paint;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    /** Measures the text (one line per line break) so the sticker's box fits it. */
    public void resizeText() {
        // Grows the box to fit the text at its current size, unlike the library's TextSticker,
        // whose resizeText shrinks the text size to fit a fixed box.
        float widest = 1;
        for (String line : text.split("\n", -1)) widest = Math.max(widest, paint.measureText(line));
        width = (int) Math.ceil(widest);
        height = (int) Math.ceil(lineHeight() * text.split("\n", -1).length);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = -fm.ascent;
        for (String line : text.split("\n", -1)) {
            canvas.drawText(line, 0, y, paint);
            y += lineHeight();
        }
    }

    private float lineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(1f, fm.descent - fm.ascent);
    }
}
