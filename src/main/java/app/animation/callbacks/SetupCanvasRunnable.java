/*
 * Prepares one frame's drawing canvas when run. It loads the bitmap at the given position into the
 * DrawingView using the fragment's selected ratio, adjusts the brush settings, and hides the
 * canvas. Only the canvas at position 0 is then made visible and registered on the fragment as the
 * selected drawing view, along with its sticker view and a listener attached to that sticker view.
 */
package app.animation.callbacks;

import android.view.View;
import android.graphics.Bitmap;

import com.evnelia.animation.ui.createanimation.DrawFragment;
import com.raed.drawingview.DrawingView;
import com.xiaopo.flying.sticker.StickerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SetupCanvasRunnable implements Runnable {
    public final List bitmaps;
    public final DrawingView drawingView;
    public final DrawFragment fragment;
    public final int position;
    public final StickerView stickerView;

    public SetupCanvasRunnable(List list, int position, DrawingView drawingView, DrawFragment drawFragment, StickerView stickerView) {
        this.bitmaps = list;
        this.position = position;
        this.drawingView = drawingView;
        this.fragment = drawFragment;
        this.stickerView = stickerView;
    }

    @Override
    public final void run() {
        int i = DrawFragment.DEFAULT_INT;
        List list = this.bitmaps;
        Intrinsics.checkNotNullParameter(list, "$listBitmap");
        DrawingView drawingView = this.drawingView;
        Intrinsics.checkNotNullParameter(drawingView, "$drawingView");
        DrawFragment drawFragment = this.fragment;
        Intrinsics.checkNotNullParameter(drawFragment, "this$0");
        StickerView stickerView = this.stickerView;
        Intrinsics.checkNotNullParameter(stickerView, "$stickerView");
        int position = this.position;
        // getOrNull returns null for a position outside the list, so the canvas is still set up,
        // just with a null bitmap, instead of an index exception being thrown.
        Bitmap bitmap = (Bitmap) kotlin.collections.CollectionsKt.getOrNull(list, position);
        drawingView.setBackgroundAlpha(true);
        drawingView.m(drawFragment.getSelectedRatio().getRatio(), bitmap);
        drawingView.getBrushSettings().d(0.15f);
        // Every canvas starts hidden here; the branch below reveals only one of them.
        drawingView.setVisibility(View.GONE);
        // Only the first frame's canvas becomes the active one
        if (position == 0) {
            drawFragment.selectedDrawingView = drawingView;
            drawingView.setVisibility(View.VISIBLE);
            // Undo/redo state is refreshed after selectedDrawingView is reassigned, so it reflects
            // the newly active canvas.
            drawFragment.updateUndoRedoState();
            drawFragment.stickerView = stickerView;
            stickerView.setVisibility(View.VISIBLE);
            // Reads back the field just assigned, so the listener is attached to the sticker view
            // the fragment now holds.
            StickerView view = drawFragment.stickerView;
            if (view != null) {
                view.z = new StickerActionListener(drawFragment, 1);
            }
        }
    }
}
