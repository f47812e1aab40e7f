// Stand-in for com.xiaopo.flying.sticker.DrawableSticker (JitPack-only sticker library): a sticker
// showing a Drawable.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import sticker.StickerSource;

public class DrawableSticker extends Sticker {
    private static final int FALLBACK_SIZE = 200;
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public DrawableSticker(Drawable drawable, StickerSource type) {
        this(drawable);
        setStickerType(type);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        // Intrinsic sizes of zero or less become 200 in this stub, while the library returns the
        // intrinsic width as it is.
        int w = drawable.getIntrinsicWidth();
        return w > 0 ? w : FALLBACK_SIZE;
    }

    @Override
    public int getHeight() {
        int h = drawable.getIntrinsicHeight();
        return h > 0 ? h : FALLBACK_SIZE;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
