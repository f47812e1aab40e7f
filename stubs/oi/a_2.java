// Stand-in for the DrawingView library's undo/redo history (JitPack-only com.raed.drawingview,
// seen by its callers as oi.a_2): snapshots of the drawing bitmap.
package oi;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

public class a_2 {
    private static final int LIMIT = 30;
    private final ArrayDeque<Bitmap> undo = new ArrayDeque<>();
    private final ArrayDeque<Bitmap> redo = new ArrayDeque<>();

    /** Saves the drawing as it is before a change; a new change drops what could be redone. */
    public void push(Bitmap current) {
        undo.push(current.copy(Bitmap.Config.ARGB_8888, true));
        if (undo.size() > LIMIT) undo.removeLast();
        redo.clear();
    }

    /** Returns the drawing to go back to, or null; current is kept for redo. */
    public Bitmap undo(Bitmap current) {
        if (undo.isEmpty()) return null;
        redo.push(current.copy(Bitmap.Config.ARGB_8888, true));
        return undo.pop();
    }

    /** Returns the drawing to go forward to, or null; current is kept for undo. */
    public Bitmap redo(Bitmap current) {
        if (redo.isEmpty()) return null;
        undo.push(current.copy(Bitmap.Config.ARGB_8888, true));
        return redo.pop();
    }

    public boolean isUndoEmpty() {
        return undo.isEmpty();
    }

    public boolean isRedoEmpty() {
        return redo.isEmpty();
    }
}
