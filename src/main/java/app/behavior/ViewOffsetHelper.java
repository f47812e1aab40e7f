/*
 * Shifts a view so its top sits offset pixels below its recorded layout top and its left returns
 * to the recorded layout left.
 */
package app.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
   public int layoutLeft;
   public int layoutTop;
   public int offset;
   public final View view;

   public ViewOffsetHelper(View view_) {
      this.view = view_;
   }

   public final void applyOffsets() {
      int top = this.view.getTop();
      // Moves by the target minus the current shift, e.g. layoutTop 50, top 60 and offset 20 move
      // it down by 10.
      ViewCompat.offsetTopAndBottom(this.view, this.offset - (top - this.layoutTop));
      int left = this.view.getLeft();
      ViewCompat.offsetLeftAndRight(this.view, 0 - (left - this.layoutLeft));
   }
}
