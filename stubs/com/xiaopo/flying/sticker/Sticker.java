// Stand-in for com.xiaopo.flying.sticker.Sticker (JitPack-only sticker library): something placed
// on a StickerView, moved, scaled, rotated and flipped through its matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

import sticker.StickerSource;
import stickers.StickerItem;

public abstract class Sticker implements StickerItem {
    private final Matrix matrix = new Matrix();
    private StickerSource stickerType = StickerSource.STICKER;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker in its own box, 0..getWidth() x 0..getHeight(). */
    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    @Override
    public StickerSource getStickerType() {
        return stickerType;
    }

    public void setStickerType(StickerSource type) {
        stickerType = type;
    }

    /** Whether a point of the view falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }

    /** Mirrors the sticker about its own centre. */
    public void flip(int direction) {
        float sx = (direction & StickerView.FLIP_HORIZONTALLY) != 0 ? -1 : 1;
        float sy = (direction & StickerView.FLIP_VERTICALLY) != 0 ? -1 : 1;
        matrix.preScale(sx, sy, getWidth() / 2f, getHeight() / 2f);
    }
}
