/*
 * Forwards each animator frame to a target chosen by mode. Mode 0 passes the animated Integer
 * value and the coordinator layout held in first to an AppBarLayout.BaseBehavior. Any other mode
 * passes both views and the animated fraction to an ExpansionHelper.
 */
package app.behavior;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import ge.ExpansionHelper;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final Object target;
   public final View first;
   public final View second;

   /**
    * In mode 0, first must be a CoordinatorLayout and target a BaseBehavior; in any other mode
    * target must be an ExpansionHelper.
    */
   public AnimationUpdateListener(int mode_, View first_, View second_, Object target_) {
      this.mode = mode_;
      this.target = target_;
      this.first = first_;
      this.second = second_;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator valueAnimator_) {
      switch(this.mode) {
      case 0:
         AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)this.target;
         CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.first;
         View child = this.second;
         com.google.android.gms.ads.internal.client.a_2.r(child);
         baseBehavior.x(coordinatorLayout, null, (Integer)valueAnimator_.getAnimatedValue());
         throw null;
      default:
         ExpansionHelper expansionHelper = (ExpansionHelper)this.target;
         // The fraction is the interpolated one, so the helper follows the animator's easing.
         float fraction = valueAnimator_.getAnimatedFraction();
         expansionHelper.updateProgress(this.first, this.second, fraction);
      }
   }
}
