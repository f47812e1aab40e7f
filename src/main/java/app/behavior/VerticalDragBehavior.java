/*
 * Adds touch-driven vertical dragging to HeaderBehavior. interceptTouch decides whether to claim a
 * gesture. handleTouch follows the active pointer, feeds a VelocityTracker and clears the drag
 * state when the gesture ends. Both share activePointerId, lastTouchY, isDragging and the tracker,
 * so interceptTouch must see a gesture's early events before handleTouch takes over. The touch
 * slop is read lazily on the first interception.
 */
package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import a.CacheFileUtils;

public abstract class VerticalDragBehavior extends HeaderBehavior {
   /**
    * -1 means no pointer is tracked; it is reset when interceptTouch sees a down event and when
    * handleTouch ends a gesture.
    */
   public int activePointerId = -1;
   public boolean isDragging;
   public int lastTouchY;
   /**
    * Negative until first needed, then holds the scaled slop in pixels.
    */
   public int touchSlop = -1;
   public VelocityTracker velocityTracker;

   public VerticalDragBehavior() {
   }

   public VerticalDragBehavior(int i_) {
      super(i_);
   }

   @Override
   public final boolean handleTouch(View view_, MotionEvent event) {
      // Masked actions used here: 1 is ACTION_UP, 2 ACTION_MOVE, 3 ACTION_CANCEL and 6
      // ACTION_POINTER_UP.
      int action = event.getActionMasked();
      int pointerIndex = 1;
      touchHandling: {
         if(action != 1) {
            if(action == 2) {
               int index = event.findPointerIndex(this.activePointerId);
               if(index != -1) {
                  this.lastTouchY = (int)event.getY(index);
                  CacheFileUtils.applyDrag(view_);
                  throw null;
               }

               // A move whose tracked pointer is no longer in the event is not consumed.
               return false;
            }

            if(action != 3) {
               if(action != 6) {
                  break touchHandling;
               }

               // a secondary pointer went up: follow the other one
               if(event.getActionIndex() != 0) {
                  // Lifting index 0 moves tracking to index 1; lifting any other index moves it to
                  // index 0, even if that pointer was not the one tracked.
                  pointerIndex = 0;
               }

               this.activePointerId = event.getPointerId(pointerIndex);
               // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative
               // values, e.g. 10.6 becomes 11 rather than 10.
               this.lastTouchY = (int)(event.getY(pointerIndex) + 0.5F);
               break touchHandling;
            }
         } else {
            VelocityTracker velocityTracker = this.velocityTracker;
            if(velocityTracker != null) {
               velocityTracker.addMovement(event);
               this.velocityTracker.computeCurrentVelocity(1000);
               this.velocityTracker.getYVelocity(this.activePointerId);
               CacheFileUtils.applyDrag(view_);
               throw null;
            }
         }

         // Reached on cancel, and on up when no tracker exists; the gesture is over, so the drag
         // state is cleared and the tracker released.
         this.isDragging = false;
         this.activePointerId = -1;
         VelocityTracker velocityTracker = this.velocityTracker;
         if(velocityTracker != null) {
            velocityTracker.recycle();
            this.velocityTracker = null;
         }
      }

      // Events that did not return earlier, pointer-up included, are still fed to a live tracker.
      VelocityTracker velocityTracker = this.velocityTracker;
      if(velocityTracker != null) {
         velocityTracker.addMovement(event);
      }

      return this.isDragging;
   }

   @Override
   public final boolean interceptTouch(CoordinatorLayout parent_, View child_, MotionEvent ev) {
      boolean intercepted = false;
      int i;
      if(this.touchSlop < 0) {
         this.touchSlop = ViewConfiguration.get(parent_.getContext()).getScaledTouchSlop();
      }

      // Once dragging, a move claims the gesture only if it travels more than the slop from the
      // last recorded y. With a slop of 8, going from 100 to 109 intercepts and records 109, but
      // 100 to 105 does not.
      if(ev.getActionMasked() == 2 && this.isDragging) {
         i = this.activePointerId;
         // Without a tracked pointer, or when that pointer is missing from the event, nothing is
         // intercepted.
         if(i == -1) {
            return false;
         }

         i = ev.findPointerIndex(i);
         if(i == -1) {
            return false;
         }

         i = (int)ev.getY(i);
         if(Math.abs(i - this.lastTouchY) > this.touchSlop) {
            this.lastTouchY = i;
            return true;
         }
      }

      tracking: {
         if(ev.getActionMasked() == 0) {
            this.activePointerId = -1;
            i = (int)ev.getX();
            int y = (int)ev.getY();
            CacheFileUtils.prepareDrag(child_);
            throw null;
         } else {
            // Events other than down are only recorded for velocity; this path never claims the
            // gesture.
            VelocityTracker velocityTracker = this.velocityTracker;
            if(velocityTracker != null) {
               velocityTracker.addMovement(ev);
               break tracking;
            }
         }

         intercepted = false;
         return intercepted;
      }

      intercepted = false;
      return intercepted;
   }
}
