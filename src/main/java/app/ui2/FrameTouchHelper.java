/*
 * Centers items of a RecyclerView. a() stores the list and registers scrollListener on it;
 * scrollToPosition() then asks b() how far a laid-out item's center is from the list's center on
 * each scrollable axis, and smooth-scrolls by that amount. d() returns the child nearest the
 * center along the scrolling axis. The horizontal and vertical OrientationHelpers are cached in
 * fields and rebuilt when a different layout manager arrives, and the centering math tells the
 * axes apart by comparing its helper with the cached horizontal one.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FrameTouchHelper {
    /**
     * Cached per layout manager; it is also the marker that distanceToCenter and findCenterView
     * use to measure on the x axis instead of the y axis.
     */
    public OrientationHelper horizontalHelper;
    public RecyclerView recyclerView;
    public final RecyclerView.OnScrollListener scrollListener = new FrameSnapListener(this);
    public boolean snapEnabled;
    public OrientationHelper verticalHelper;

    /**
     * Passing null only clears the stored list; the listener stays registered on any list attached
     * earlier.
     */
    public final void a(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
        if (recyclerView2 != null) {
            recyclerView2.addOnScrollListener(this.scrollListener);
        }
    }

    /**
     * Returns {dx, dy}; an axis the layout manager cannot scroll gets 0, so a vertical list yields
     * {0, dy}.
     */
    public final int[] b(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int[] iArr = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper orientationHelper = this.horizontalHelper;
            // Rebuilding when the helper belongs to another layout manager keeps measurements tied
            // to the current one.
            if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper orientationHelper2 = this.horizontalHelper;
            Intrinsics.checkNotNull(orientationHelper2);
            iArr[0] = distanceToCenter(layoutManager, targetView, orientationHelper2);
        } else {
            iArr[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper orientationHelper3 = this.verticalHelper;
            if (orientationHelper3 == null || orientationHelper3.getLayoutManager() != layoutManager) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            OrientationHelper orientationHelper4 = this.verticalHelper;
            Intrinsics.checkNotNull(orientationHelper4);
            iArr[1] = distanceToCenter(layoutManager, targetView, orientationHelper4);
        } else {
            iArr[1] = 0;
        }
        return iArr;
    }

    /**
     * Vertical wins when both axes scroll; a null layout manager, or one that scrolls neither way,
     * gives null.
     */
    public final View d(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null) {
            return null;
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper orientationHelper = this.verticalHelper;
            if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
            OrientationHelper orientationHelper2 = this.verticalHelper;
            Intrinsics.checkNotNull(orientationHelper2);
            return findCenterView(layoutManager, orientationHelper2);
        } else if (!layoutManager.canScrollHorizontally()) {
            return null;
        } else {
            OrientationHelper orientationHelper3 = this.horizontalHelper;
            if (orientationHelper3 == null || orientationHelper3.getLayoutManager() != layoutManager) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper orientationHelper4 = this.horizontalHelper;
            Intrinsics.checkNotNull(orientationHelper4);
            return findCenterView(layoutManager, orientationHelper4);
        }
    }

    /**
     * Signed offset of the view's center from the list's center; a positive value means the view
     * lies past the center, and scrolling by it brings the view to the center. Example with
     * clipToPadding on: padding start 16 and total space 1000 give a reference of 516; a view at x
     * 600 with width 201 has center 600 + 100 = 700, giving 184. Without clipToPadding the
     * reference is half of getEnd().
     */
    public final int distanceToCenter(RecyclerView.LayoutManager layoutManager, View view, OrientationHelper orientationHelper) {
        // The helper must be one of the cached fields; a horizontal helper not stored in
        // horizontalHelper would be measured on the y axis.
        int viewCenter = (Intrinsics.areEqual(orientationHelper, this.horizontalHelper) ? (int) (view.getX() + ((float) (view.getWidth() / 2))) : (int) (view.getY() + ((float) (view.getHeight() / 2)))) - (layoutManager.getClipToPadding() ? orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2) : orientationHelper.getEnd() / 2);
        return viewCenter;
    }

    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        // An empty layout returns null before any measuring.
        if (childCount == 0) {
            return null;
        }
        int startAfterPadding = layoutManager.getClipToPadding() ? orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2) : orientationHelper.getEnd() / 2;
        View view = null;
        // Starts at Integer.MAX_VALUE so the first child always becomes the candidate.
        int i = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = layoutManager.getChildAt(i2);
            Intrinsics.checkNotNull(childAt);
            int abs = Math.abs((Intrinsics.areEqual(orientationHelper, this.horizontalHelper) ? (int) (childAt.getX() + ((float) (childAt.getWidth() / 2))) : (int) (childAt.getY() + ((float) (childAt.getHeight() / 2)))) - startAfterPadding);
            // Strict comparison keeps the earliest child on ties: distances 30, 12, 12 select the
            // child at index 1.
            if (abs < i) {
                i = abs;
                view = childAt;
            }
        }
        return view;
    }

    /**
     * Does nothing until a() has supplied a list whose layout manager is set.
     */
    public final void scrollToPosition(int i) {
        RecyclerView recyclerView2 = this.recyclerView;
        if ((recyclerView2 != null ? recyclerView2.getLayoutManager() : null) != null) {
            RecyclerView recyclerView3 = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView3);
            RecyclerView.ViewHolder viewHolder = recyclerView3.findViewHolderForAdapterPosition(i);
            // A holder exists only when the item is laid out, so its exact offset can be measured
            // and centered.
            if (viewHolder != null) {
                RecyclerView recyclerView4 = this.recyclerView;
                Intrinsics.checkNotNull(recyclerView4);
                RecyclerView.LayoutManager layoutManager = recyclerView4.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                View view = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                int[] distances = b(layoutManager, view);
                RecyclerView recyclerView5 = this.recyclerView;
                Intrinsics.checkNotNull(recyclerView5);
                recyclerView5.smoothScrollBy(distances[0], distances[1]);
                return;
            }
            // Off-screen items have no view to measure, so the position is handed to the list's
            // own smooth scroll instead.
            RecyclerView recyclerView6 = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView6);
            recyclerView6.smoothScrollToPosition(i);
        }
    }
}
