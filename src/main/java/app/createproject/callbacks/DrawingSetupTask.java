/*
 * Prepares a newly supplied drawing view and sticker view and installs them in the create-project
 * fragment when run. Both branches set up the brush settings and enable undo and redo, then load a
 * background bitmap into the drawing view. They next hide the views the fragment held until now,
 * hand the new pair to the fragment, and attach a DrawingReadyListener. Type 0 scales a video
 * frame to the view's inner width inside a try block. Any other type passes an existing bitmap and
 * the fragment's ratio to the drawing view's own methods.
 */
package app.createproject.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evnelia.animation.ui.createproject.CreateProjectFragment;
import com.raed.drawingview.DrawingView;
import com.xiaopo.flying.sticker.StickerView;

import kotlin.jvm.internal.Intrinsics;

public final class DrawingSetupTask implements Runnable {
    public final int type;
    public final DrawingView drawingView;
    public final Bitmap bitmap;
    public final CreateProjectFragment fragment;
    public final StickerView stickerView;

    public DrawingSetupTask(DrawingView drawingView, Bitmap bitmap, CreateProjectFragment fragment, StickerView stickerView, int type) {
        this.type = type;
        this.drawingView = drawingView;
        this.bitmap = bitmap;
        this.fragment = fragment;
        this.stickerView = stickerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        StickerView stickerView = this.stickerView;
        CreateProjectFragment createProjectFragment = this.fragment;
        Bitmap bitmap = this.bitmap;
        DrawingView drawingView = this.drawingView;
        switch (i) {
            case 0:
                int i2 = CreateProjectFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(drawingView, "$drawingView");
                Intrinsics.checkNotNullParameter(bitmap, "$videoFrame");
                Intrinsics.checkNotNullParameter(createProjectFragment, "this$0");
                Intrinsics.checkNotNullParameter(stickerView, "$stickerView");
                drawingView.getBrushSettings().d(0.15f);
                drawingView.setUndoAndRedoEnable(true);
                float ratio = createProjectFragment.ratioType.getRatio();
                try {
                    // scale the video frame to the drawing area's inner width, keeping the ratio
                    float width = (drawingView.getWidth() - drawingView.getPaddingStart()) - drawingView.getPaddingEnd();
                    // For a 1080-pixel-wide view with 24 pixels of start and end padding and a
                    // ratio of 1.5, width is 1032 and the bitmap becomes 1032 by 1548. The int
                    // casts drop any fraction. If the view has no width yet, the size is zero or
                    // negative, and createScaledBitmap throws into the catch below.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) width, (int) (width * ratio), true);
                    new Canvas(scaledBitmap).drawBitmap(scaledBitmap, 0.0f, 0.0f, null);
                    drawingView.f = scaledBitmap;
                    drawingView.l = drawingView.a(scaledBitmap.getWidth(), drawingView.f.getHeight());
                    drawingView.f(drawingView.f.getWidth(), drawingView.f.getHeight());
                    if (drawingView.q != null) {
                        drawingView.q = new oi.a_2();
                    }
                    drawingView.invalidate();
                } catch (Exception e) {
                    // A failure while loading the frame only prints the stack trace. Hiding the
                    // old views, the handover and the listener below still run.
                    e.printStackTrace();
                }
                // These reads come before setDrawingView and setStickerView, so the views hidden
                // are whatever the fragment's fields held before this task.
                View view = createProjectFragment.drawingView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                View view2 = createProjectFragment.stickerView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                createProjectFragment.setDrawingView(drawingView);
                createProjectFragment.setStickerView(stickerView);
                // The video-frame path attaches listener type 0 and the existing-bitmap path
                // attaches type 3. Both types run the same steps.
                drawingView.setOnDrawListener(new DrawingReadyListener(0, createProjectFragment, drawingView));
                return;
            default:
                int i3 = CreateProjectFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(drawingView, "$drawingView");
                Intrinsics.checkNotNullParameter(bitmap, "$existBitmap");
                Intrinsics.checkNotNullParameter(createProjectFragment, "this$0");
                Intrinsics.checkNotNullParameter(stickerView, "$stickerView");
                drawingView.getBrushSettings().d(0.15f);
                drawingView.setUndoAndRedoEnable(true);
                drawingView.m(createProjectFragment.ratioType.getRatio(), bitmap);
                drawingView.n(bitmap, createProjectFragment.ratioType.getRatio());
                View view3 = createProjectFragment.drawingView;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                View view4 = createProjectFragment.stickerView;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                createProjectFragment.setDrawingView(drawingView);
                createProjectFragment.setStickerView(stickerView);
                drawingView.setOnDrawListener(new DrawingReadyListener(3, createProjectFragment, drawingView));
                return;
        }
    }
}
