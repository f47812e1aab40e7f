/*
 * Reacts to a drawing view's draw callback by pushing the drawing's exported frame background into
 * the create-project fragment as the current frame. The fragment is first marked as loading its
 * preview and asked to refresh undo and redo. Then the exported bitmap replaces the current frame,
 * and finally the frame options are hidden. The type given at construction picks a switch branch,
 * but each of the four branches runs these same steps. DrawingSetupTask creates instances with
 * types 0 and 3.
 */
package app.createproject.callbacks;

import android.graphics.Bitmap;

import com.evnelia.animation.ui.createproject.CreateProjectFragment;
import com.raed.drawingview.DrawingView;

import kotlin.jvm.internal.Intrinsics;

public final class DrawingReadyListener implements oi.g_2 {
    public final int type;
    public final CreateProjectFragment fragment;
    public final DrawingView drawingView;

    public DrawingReadyListener(int type, CreateProjectFragment fragment, DrawingView drawingView) {
        this.type = type;
        this.fragment = fragment;
        this.drawingView = drawingView;
    }

    @Override // oi.g_2
    public final void onDraw() {
        // Values other than 0, 1 and 2 take the default branch, so every type value leads to the
        // same behaviour.
        int i = this.type;
        DrawingView drawingView = this.drawingView;
        CreateProjectFragment createProjectFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CreateProjectFragment.INITIAL_INDEX;
                // These checks fail fast if the fragment or the drawing view was null when the
                // listener was built.
                Intrinsics.checkNotNullParameter(createProjectFragment, "this$0");
                Intrinsics.checkNotNullParameter(drawingView, "$drawingView");
                // Each branch runs the steps in this order: loading flag, undo/redo refresh,
                // export, frame replace, hide options. A change here must be copied into the other
                // three branches to keep them alike.
                createProjectFragment.previewLoading = true;
                createProjectFragment.updateUndoRedo();
                Bitmap background = drawingView.exportDrawingFrameBackground();
                // A null export throws here rather than passing a null bitmap to
                // replaceCurrentFrame.
                Intrinsics.checkNotNullExpressionValue(background, "exportDrawingFrameBackground(...)");
                createProjectFragment.replaceCurrentFrame(background);
                createProjectFragment.setFrameOptionVisible(false);
                return;
            case 1:
                int i3 = CreateProjectFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProjectFragment, "this$0");
                Intrinsics.checkNotNullParameter(drawingView, "$drawingView");
                createProjectFragment.previewLoading = true;
                createProjectFragment.updateUndoRedo();
                Bitmap background2 = drawingView.exportDrawingFrameBackground();
                Intrinsics.checkNotNullExpressionValue(background2, "exportDrawingFrameBackground(...)");
                createProjectFragment.replaceCurrentFrame(background2);
                createProjectFragment.setFrameOptionVisible(false);
                return;
            case 2:
                int i4 = CreateProjectFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProjectFragment, "this$0");
                Intrinsics.checkNotNullParameter(drawingView, "$drawingView");
                createProjectFragment.previewLoading = true;
                createProjectFragment.updateUndoRedo();
                Bitmap background3 = drawingView.exportDrawingFrameBackground();
                Intrinsics.checkNotNullExpressionValue(background3, "exportDrawingFrameBackground(...)");
                createProjectFragment.replaceCurrentFrame(background3);
                createProjectFragment.setFrameOptionVisible(false);
                return;
            default:
                int i5 = CreateProjectFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProjectFragment, "this$0");
                Intrinsics.checkNotNullParameter(drawingView, "$drawingView");
                createProjectFragment.previewLoading = true;
                createProjectFragment.updateUndoRedo();
                Bitmap background4 = drawingView.exportDrawingFrameBackground();
                Intrinsics.checkNotNullExpressionValue(background4, "exportDrawingFrameBackground(...)");
                createProjectFragment.replaceCurrentFrame(background4);
                createProjectFragment.setFrameOptionVisible(false);
                return;
        }
    }
}
