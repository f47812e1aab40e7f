/*
 * Keeps a CoordinatorLayout child at a vertical offset that lasts through relayout. After the
 * normal layout it records where the child was placed in a ViewOffsetHelper and reapplies the
 * stored offset. A nonzero pendingOffset is applied once at the next layout and then cleared.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class HeaderBehavior extends CoordinatorLayout.Behavior {
   public ViewOffsetHelper offsetHelper;
   /**
    * Zero means nothing is pending; any other value replaces the helper's offset at the next
    * layout.
    */
   public int pendingOffset = 0;

   public HeaderBehavior() {
   }

   @Override
   public boolean onLayoutChild(CoordinatorLayout parent_, View child_, int layoutDirection_) {
      this.layoutChild(parent_, child_, layoutDirection_);
      if(this.offsetHelper == null) {
         this.offsetHelper = new ViewOffsetHelper(child_);
      }

      ViewOffsetHelper offsetHelper = this.offsetHelper;
      child_ = offsetHelper.view;
      // The fresh layout position is recorded first so applyOffsets shifts from where layout
      // placed the view, not from where an earlier offset moved it.
      offsetHelper.layoutTop = child_.getTop();
      offsetHelper.layoutLeft = child_.getLeft();
      this.offsetHelper.applyOffsets();
      int pending = this.pendingOffset;
      if(pending != 0) {
         offsetHelper = this.offsetHelper;
         if(offsetHelper.offset != pending) {
            offsetHelper.offset = pending;
            offsetHelper.applyOffsets();
         }

         this.pendingOffset = 0;
      }

      return true;
   }

   /**
    * Subclasses can override this to place the child differently; by default the parent lays it
    * out as usual.
    */
   public void layoutChild(CoordinatorLayout parent_, View child_, int layoutDirection_) {
      parent_.onLayoutChild(child_, layoutDirection_);
   }

   public HeaderBehavior(int i_) {
   }
}
