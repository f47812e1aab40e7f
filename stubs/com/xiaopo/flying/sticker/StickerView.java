// Stand-in for com.xiaopo.flying.sticker.StickerView (JitPack-only sticker library, the app's fork):
// a layer over a drawing that holds stickers; one finger drags the touched sticker, two fingers
// scale and rotate it; createBitmap flattens the stickers of the drawing's area into a Bitmap.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import stickers.StickerListener;

public class StickerView extends FrameLayout {
    public static final int FLIP_HORIZONTALLY = 1;
    public static final int FLIP_VERTICALLY = 2;

    /** Told when the user finishes moving, scaling or rotating a sticker. */
    public StickerListener z;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix startMatrix = new Matrix();
    private Sticker currentSticker;
    private float downX;
    private float downY;
    private float startDistance;
    private float startAngle;
    private boolean changed;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.GRAY);
    }

    /** Adds the sticker centred, at most half the view's size, and selects it. */
    public void addSticker(Sticker sticker) {
        float viewW = getWidth() > 0 ? getWidth() : sticker.getWidth() * 2f;
        float viewH = getHeight() > 0 ? getHeight() : sticker.getHeight() * 2f;
        float scale = Math.min(1f, Math.min(viewW / 2f / sticker.getWidth(), viewH / 2f / sticker.getHeight()));
        Matrix m = sticker.getMatrix();
        m.reset();
        m.postScale(scale, scale);
        m.postTranslate((viewW - sticker.getWidth() * scale) / 2f, (viewH - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void a(Sticker sticker) {
        addSticker(sticker);
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void flipCurrentSticker(int direction) {
        if (currentSticker == null) return;
        currentSticker.flip(direction);
        invalidate();
    }

    /**
     * The stickers lying on the drawing's area (width by width * ratio, fitted and centred in the
     * view, as DrawingView places its drawing), at view scale.
     */
    public Bitmap createBitmap(float ratio) {
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (availW <= 0 || availH <= 0) return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (ratio <= 0) ratio = availH / availW;
        float w = availW;
        float h = availW * ratio;
        if (h > availH) {
            h = availH;
            w = availH / ratio;
        }
        float left = getPaddingLeft() + (availW - w) / 2f;
        float top = getPaddingTop() + (availH - h) / 2f;
        Bitmap out = Bitmap.createBitmap(Math.max(1, Math.round(w)), Math.max(1, Math.round(h)), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        c.translate(-left, -top);
        for (Sticker s : stickers) s.draw(c);
        return out;
    }

    public Bitmap i(float ratio) {
        return createBitmap(ratio);
    }

    /**
     * Only a gray border marks the selected sticker in this stub, while the library also draws
     * delete, zoom and flip icons at the selected sticker's corners and acts on touches on them.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) s.draw(canvas);
        if (currentSticker != null) {
            canvas.save();
            canvas.concat(currentSticker.getMatrix());
            canvas.drawRect(0, 0, currentSticker.getWidth(), currentSticker.getHeight(), borderPaint);
            canvas.restore();
        }
    }

    /** Touches off every sticker are left to the view below (the drawing). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = stickerAt(event.getX(), event.getY());
                invalidate();
                if (currentSticker == null) return false;
                startMatrix.set(currentSticker.getMatrix());
                downX = event.getX();
                downY = event.getY();
                changed = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (currentSticker != null && event.getPointerCount() == 2) {
                    startMatrix.set(currentSticker.getMatrix());
                    startDistance = distance(event);
                    startAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null) return false;
                Matrix m = currentSticker.getMatrix();
                m.set(startMatrix);
                if (event.getPointerCount() >= 2 && startDistance > 0) {
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    float scale = distance(event) / startDistance;
                    m.postScale(scale, scale, midX, midY);
                    m.postRotate(angle(event) - startAngle, midX, midY);
                } else {
                    m.postTranslate(event.getX() - downX, event.getY() - downY);
                }
                changed = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the sticker carries on dragging from where it is now.
                if (currentSticker != null) {
                    int staying = event.getActionIndex() == 0 ? 1 : 0;
                    startMatrix.set(currentSticker.getMatrix());
                    downX = event.getX(staying);
                    downY = event.getY(staying);
                    startDistance = 0;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentSticker != null && changed && z != null) z.onStickerChanged(currentSticker);
                changed = false;
                return currentSticker != null;
            default:
                return currentSticker != null;
        }
    }

    private Sticker stickerAt(float x, float y) {
        for (int n = stickers.size() - 1; n >= 0; n--) {
            if (stickers.get(n).contains(x, y)) return stickers.get(n);
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
