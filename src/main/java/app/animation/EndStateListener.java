/*
 * Settles a slide-in view into its final geometry once its animation ends. For the "top" slide
 * direction it shifts the owner's view and each of its children vertically by opposite amounts.
 * For any other direction it writes endValue into the layout height of the helper's view and
 * requests layout. All of the work is in the single-argument onAnimationEnd; the other callbacks
 * are empty.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import slide.SlideTarget;

public final class EndStateListener implements Animator.AnimatorListener {
   public final SlideAnimationBuilder owner;
   /**
    * Final size in pixels; SlideAnimationBuilder passes the view's original layout height here.
    */
   public final int endValue;

   public EndStateListener(SlideAnimationBuilder owner, int endValue) {
      this.owner = owner;
      this.endValue = endValue;
   }

   @Override
   public final void onAnimationStart(Animator animation) {
   }

   @Override
   public final void onAnimationStart(Animator animation, boolean isReverse) {
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
   }

   @Override
   public final void onAnimationEnd(Animator animation, boolean isReverse) {
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      SlideTarget target = this.owner.helper;
      // Direction, view and height are all read through the helper's owner, cast to
      // SlideAnimationBuilder, rather than through this.owner directly.
      boolean fromTop = "top".equals(((SlideAnimationBuilder) target.owner).config.slideDirection);
      if (fromTop) {
         if (((SlideAnimationBuilder) target.owner).view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) ((SlideAnimationBuilder) target.owner).view).getChildCount(); ++i) {
               View child = ((ViewGroup) ((SlideAnimationBuilder) target.owner).view).getChildAt(i);
               // Children get endValue minus originalHeight and the parent gets the negation, so
               // the two offsets cancel on screen; with endValue equal to originalHeight, as
               // SlideAnimationBuilder passes, both become 0.
               child.setTranslationY((float) this.endValue - ((SlideAnimationBuilder) target.owner).originalHeight);
            }
         }

         SlideAnimationBuilder builder = (SlideAnimationBuilder) target.owner;
         builder.view.setTranslationY(builder.originalHeight - (float) this.endValue);
      } else {
         // Height is set on this path even when the slide direction is left or right.
         ViewGroup.LayoutParams layoutParams = ((View) target.view).getLayoutParams();
         layoutParams.height = this.endValue;
         ((View) target.view).setLayoutParams(layoutParams);
         ((View) target.view).requestLayout();
      }

   }
}
