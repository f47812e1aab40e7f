/*
 * Runnable that asks the stored RecyclerView to invalidate its item decorations, which requests a
 * fresh layout so decoration offsets are measured again.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InvalidateDecorationsRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final RecyclerView recyclerView;

    public InvalidateDecorationsRunnable(View view, RecyclerView recyclerView, int i) {
        this.kind = i;
        this.view = view;
        this.recyclerView = recyclerView;
    }

    public final void run() {
        int i = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        // Both branches make the same call, so kind does not change the result.
        switch (i) {
            case 0:
                recyclerView.invalidateItemDecorations();
                return;
            default:
                recyclerView.invalidateItemDecorations();
                return;
        }
    }
}
