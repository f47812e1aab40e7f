// Stand-in for com.raed.drawingview.DrawingView (JitPack-only drawing widget, the app's fork of it):
// strokes drawn into the frame's bitmap with the brush settings, an eraser, a bucket flood fill,
// undo/redo snapshots, a background picture under the drawing, and export of the frame to a Bitmap.
package com.raed.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;

import brush.BrushSettings;
import oi.a_2;
import oi.g_2;

public class DrawingView extends View {
    /** Background picture under the drawing (template, photo), kept at the drawing's size. */
    public Bitmap e;
    /** The drawing: strokes and fills land in this bitmap. */
    public Bitmap f;
    /** Fill mode: a touch flood-fills with the fill colour instead of drawing. */
    public boolean i;
    /** Where the drawing sits inside the view, from a(w, h). */
    public RectF l;
    /** Undo/redo history; null while undo and redo are off. */
    public a_2 q;

    private final BrushSettings brushSettings = new BrushSettings();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint whitePaint = new Paint();
    private final Path path = new Path();
    private Canvas canvas;
    private Paint strokePaint;
    private boolean stroking;
    private boolean moved;
    private float lastX;
    private float lastY;
    private g_2 onDrawListener;
    private int fillColor = Color.BLACK;
    private boolean backgroundAlpha;
    private Bitmap watermark;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        whitePaint.setColor(Color.WHITE);
    }

    public BrushSettings getBrushSettings() {
        return brushSettings;
    }

    public void setOnDrawListener(g_2 listener) {
        onDrawListener = listener;
    }

    public void setUndoAndRedoEnable(boolean enable) {
        q = enable ? (q != null ? q : new a_2()) : null;
    }

    /** Colour the bucket fills with. */
    public void setcolorForFF(int color) {
        fillColor = color;
    }

    public boolean isFillMode() {
        return i;
    }

    public void setFillMode(boolean fillMode) {
        i = fillMode;
    }

    /** True shows the background half transparent (a template to trace over). */
    public void setBackgroundAlpha(boolean transparent) {
        backgroundAlpha = transparent;
        invalidate();
    }

    /** Picture stamped on frames exported through e(...). */
    public void setWatermarkBackground(Bitmap bitmap) {
        watermark = bitmap;
    }

    // ----- canvas set-up -----

    /** Rectangle of a w x h drawing fitted and centred in the view's padded area. */
    public RectF a(int w, int h) {
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (availW <= 0 || availH <= 0 || w <= 0 || h <= 0) return new RectF(0, 0, w, h);
        float scale = Math.min(availW / w, availH / h);
        float left = getPaddingLeft() + (availW - w * scale) / 2f;
        float top = getPaddingTop() + (availH - h * scale) / 2f;
        return new RectF(left, top, left + w * scale, top + h * scale);
    }

    /** Makes f a drawable w x h bitmap (keeping its pixels when it already has that size). */
    public void f(int w, int h) {
        if (f == null || f.getWidth() != w || f.getHeight() != h) {
            f = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        } else if (!f.isMutable()) {
            f = f.copy(Bitmap.Config.ARGB_8888, true);
        }
        canvas = new Canvas(f);
        l = a(f.getWidth(), f.getHeight());
        invalidate();
    }

    /** A fresh empty drawing of the view's width and width * ratio in height, over bitmap. */
    public void setupCanvas(float ratio, Bitmap bitmap) {
        int w = drawingWidth(bitmap);
        int h = drawingHeight(w, ratio, bitmap);
        f = null;
        f(w, h);
        e = bitmap == null ? null : scaled(bitmap, w, h);
        if (q != null) q = new a_2();
    }

    public void m(float ratio, Bitmap bitmap) {
        setupCanvas(ratio, bitmap);
    }

    /** Puts bitmap under the drawing, scaled to it; sets a canvas up first if there is none. */
    public void loadBitmap(Bitmap bitmap, float ratio) {
        if (f == null) setupCanvas(ratio, null);
        e = bitmap == null ? null : scaled(bitmap, f.getWidth(), f.getHeight());
        invalidate();
    }

    public void n(Bitmap bitmap, float ratio) {
        loadBitmap(bitmap, ratio);
    }

    /** Changes the ratio: the drawing is rescaled to the new size and bitmap goes under it. */
    public void l(float ratio, Bitmap bitmap) {
        Bitmap old = f;
        int w = drawingWidth(bitmap);
        int h = drawingHeight(w, ratio, bitmap);
        Bitmap oldBackground = e;
        f = null;
        f(w, h);
        if (old != null) canvas.drawBitmap(old, null, new RectF(0, 0, w, h), bitmapPaint);
        Bitmap background = bitmap != null ? bitmap : oldBackground;
        e = background == null ? null : scaled(background, w, h);
        if (q != null) q = new a_2();
    }

    // ----- undo, redo, clear -----

    public void undo() {
        if (q == null || f == null) return;
        restore(q.undo(f));
    }

    public void o() {
        undo();
    }

    public void redo() {
        if (q == null || f == null) return;
        restore(q.redo(f));
    }

    public void j() {
        redo();
    }

    public boolean isUndoStackEmpty() {
        return q == null || q.isUndoEmpty();
    }

    public boolean h() {
        return isUndoStackEmpty();
    }

    public boolean isRedoStackEmpty() {
        return q == null || q.isRedoEmpty();
    }

    public boolean g() {
        return isRedoStackEmpty();
    }

    /** Wipes the drawing (undoable); the background stays. */
    public void clear() {
        ensureDrawing();
        saveForUndo();
        f.eraseColor(Color.TRANSPARENT);
        invalidate();
    }

    public void k() {
        clear();
    }

    // ----- export -----

    /** The drawing on white. */
    public Bitmap exportDrawing() {
        return compose(null, false, null);
    }

    /** The drawing over its background, as the frame shows it. */
    public Bitmap exportDrawingFrameBackground() {
        return compose(null, true, null);
    }

    /** The frame: background (when hasBackground, else white), drawing, then the stickers layer. */
    public Bitmap d(Bitmap stickers, boolean hasBackground) {
        return compose(stickers, hasBackground, null);
    }

    /** As d(...), with the watermark set by setWatermarkBackground in the bottom-right corner. */
    public Bitmap e(Bitmap stickers, boolean hasBackground) {
        return compose(stickers, hasBackground, watermark);
    }

    private Bitmap compose(Bitmap stickers, boolean withBackground, Bitmap mark) {
        ensureDrawing();
        int w = f.getWidth();
        int h = f.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        RectF whole = new RectF(0, 0, w, h);
        c.drawColor(Color.WHITE);
        if (withBackground && e != null) c.drawBitmap(e, null, whole, bitmapPaint);
        c.drawBitmap(f, 0, 0, null);
        if (stickers != null) c.drawBitmap(stickers, null, whole, bitmapPaint);
        if (mark != null && mark.getWidth() > 0) {
            float mw = w / 3f;
            float mh = mw * mark.getHeight() / mark.getWidth();
            c.drawBitmap(mark, null, new RectF(w - mw, h - mh, w, h), bitmapPaint);
        }
        return out;
    }

    // ----- drawing -----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (f == null) {
            int dw = w - getPaddingLeft() - getPaddingRight();
            int dh = h - getPaddingTop() - getPaddingBottom();
            if (dw > 0 && dh > 0) f(dw, dh);
        } else {
            l = a(f.getWidth(), f.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (f == null || l == null) return;
        c.drawRect(l, whitePaint);
        if (e != null) {
            backgroundPaint.setAlpha(backgroundAlpha ? 128 : 255);
            c.drawBitmap(e, null, l, backgroundPaint);
        }
        c.drawBitmap(f, null, l, bitmapPaint);
        if (stroking && strokePaint.getXfermode() == null) {
            c.save();
            c.translate(l.left, l.top);
            c.scale(l.width() / f.getWidth(), l.height() / f.getHeight());
            c.drawPath(path, strokePaint);
            c.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (f == null || l == null || l.width() <= 0 || l.height() <= 0 || !isEnabled()) return false;
        float x = (event.getX() - l.left) * f.getWidth() / l.width();
        float y = (event.getY() - l.top) * f.getHeight() / l.height();
        if (i) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                saveForUndo();
                floodFill((int) x, (int) y);
                invalidate();
                notifyDrawn();
            }
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                saveForUndo();
                strokePaint = makeStrokePaint();
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                moved = false;
                stroking = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!stroking) break;
                path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                lastX = x;
                lastY = y;
                moved = true;
                // The eraser works straight on the drawing so the cleared pixels show at once.
                if (strokePaint.getXfermode() != null) canvas.drawPath(path, strokePaint);
                break;
            case MotionEvent.ACTION_UP:
                if (!stroking) break;
                if (moved) {
                    path.lineTo(x, y);
                    canvas.drawPath(path, strokePaint);
                } else {
                    canvas.drawPoint(x, y, strokePaint);
                }
                stroking = false;
                path.reset();
                notifyDrawn();
                break;
            case MotionEvent.ACTION_CANCEL:
                stroking = false;
                path.reset();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private Paint makeStrokePaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        // Every brush except the eraser is drawn as one plain round stroke in this stub, while the
        // library draws its pen, calligraphy, airbrush and marker brushes each differently.
        p.setStrokeWidth(Math.max(1f, brushSettings.getSelectedBrushSize() * f.getWidth() / 10f));
        if (brushSettings.getSelectedBrush() == BrushSettings.ERASER) {
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            int color = brushSettings.getColor();
            p.setColor(color);
            p.setAlpha(Color.alpha(color) * Math.max(0, Math.min(255, brushSettings.getAlpha())) / 255);
        }
        return p;
    }

    /** Scanline fill of the drawing's area of like colour around (x, y) with the fill colour. */
    private void floodFill(int x, int y) {
        int w = f.getWidth();
        int h = f.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) return;
        int[] px = new int[w * h];
        f.getPixels(px, 0, w, 0, 0, w, h);
        int target = px[y * w + x];
        boolean[] done = new boolean[w * h];
        ArrayDeque<int[]> todo = new ArrayDeque<>();
        todo.push(new int[] {x, y});
        while (!todo.isEmpty()) {
            int[] p = todo.pop();
            int row = p[1] * w;
            if (done[row + p[0]] || !alike(px[row + p[0]], target)) continue;
            int left = p[0];
            while (left > 0 && !done[row + left - 1] && alike(px[row + left - 1], target)) left--;
            int right = p[0];
            while (right < w - 1 && !done[row + right + 1] && alike(px[row + right + 1], target)) right++;
            for (int cx = left; cx <= right; cx++) {
                px[row + cx] = fillColor;
                done[row + cx] = true;
            }
            for (int ny = p[1] - 1; ny <= p[1] + 1; ny += 2) {
                if (ny < 0 || ny >= h) continue;
                int nrow = ny * w;
                for (int cx = left; cx <= right; cx++) {
                    if (!done[nrow + cx] && alike(px[nrow + cx], target)
                            && (cx == left || done[nrow + cx - 1] || !alike(px[nrow + cx - 1], target))) {
                        todo.push(new int[] {cx, ny});
                    }
                }
            }
        }
        f.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Colours close enough to count as one area (stroke edges are antialiased). */
    private static boolean alike(int a, int b) {
        final int tolerance = 40;
        return Math.abs(Color.alpha(a) - Color.alpha(b)) <= tolerance
                && Math.abs(Color.red(a) - Color.red(b)) <= tolerance
                && Math.abs(Color.green(a) - Color.green(b)) <= tolerance
                && Math.abs(Color.blue(a) - Color.blue(b)) <= tolerance;
    }

    // ----- helpers -----

    private void saveForUndo() {
        if (q != null && f != null) q.push(f);
    }

    private void restore(Bitmap snapshot) {
        if (snapshot == null) return;
        f = snapshot;
        canvas = new Canvas(f);
        l = a(f.getWidth(), f.getHeight());
        invalidate();
    }

    private void notifyDrawn() {
        if (onDrawListener != null) onDrawListener.onDraw();
    }

    private void ensureDrawing() {
        if (f != null) return;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            w = getResources().getDisplayMetrics().widthPixels;
            h = w;
        }
        f(w, h);
    }

    private int drawingWidth(Bitmap bitmap) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        if (w > 0) return w;
        if (bitmap != null) return bitmap.getWidth();
        return getResources().getDisplayMetrics().widthPixels;
    }

    /** Ratio is height per width. */
    private static int drawingHeight(int w, float ratio, Bitmap bitmap) {
        if (ratio > 0) return Math.max(1, Math.round(w * ratio));
        if (bitmap != null && bitmap.getWidth() > 0) return Math.max(1, w * bitmap.getHeight() / bitmap.getWidth());
        return w;
    }

    private static Bitmap scaled(Bitmap bitmap, int w, int h) {
        if (bitmap.getWidth() == w && bitmap.getHeight() == h) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
