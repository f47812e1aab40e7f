/*
 * Builds a slide-in reveal from two animators: an alpha fade from 0 to 1, and an int animator that
 * grows the height of a SlideTarget wrapping the view from 0 to its original layout size. For left
 * and right directions the int animator grows the width instead. Both animators run for
 * config.duration seconds and pass through the base class configure. The first animator in the
 * list carries an EndStateListener, which reads originalHeight and the helper stored here to fix
 * the final geometry.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;

import animconfig.AnimationConfig;
import slide.SlideTarget;

import java.util.ArrayList;

public final class SlideAnimationBuilder extends AnimationBuilder {
   public float originalHeight;
   public float originalWidth;
   /**
    * Created in createAnimators; the size animator drives it, and EndStateListener reaches this
    * builder back through it.
    */
   public SlideTarget helper;

   public SlideAnimationBuilder(View target, AnimationConfig config) {
      super(target, config);
   }

   @Override
   public final ArrayList createAnimators() {
      // An ImageView inside a DynamicBaseWidget is swapped for that parent, so the whole widget
      // fades and slides.
      if (this.view instanceof ImageView && this.view.getParent() instanceof DynamicBaseWidget) {
         this.view = (View) this.view.getParent();
      }

      // Alpha is zeroed first, so the view does not show at full opacity before the fade's first
      // frame.
      this.view.setAlpha(0);
      ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.view, "alpha", 0.0F, 1.0F).setDuration((int) (this.config.duration * 1000));
      this.helper = new SlideTarget(this, this.view);
      // Sizes come from the raw layout params, not from the measured size.
      this.originalHeight = (float) this.view.getLayoutParams().height;
      this.originalWidth = (float) this.view.getLayoutParams().width;
      String property = "height";
      int endSize = (int) this.originalHeight;
      if ("left".equals(this.config.slideDirection) || "right".equals(this.config.slideDirection)) {
         endSize = (int) this.originalWidth;
         property = "width";
      }

      int startSize = 0;
      // ObjectAnimator resolves "height" or "width" to the matching setter on SlideTarget; a
      // duration of 0.5 s gives 500 ms.
      ObjectAnimator sizeAnimator = ObjectAnimator.ofInt(this.helper, property, new int[]{startSize, endSize}).setDuration((int) (this.config.duration * 1000));
      ArrayList list = new ArrayList();
      this.configure(alphaAnimator);
      list.add(alphaAnimator);
      this.configure(sizeAnimator);
      list.add(sizeAnimator);
      Animator firstAnimator = (Animator) list.get(0);
      // The listener receives originalHeight even when width is the animated property.
      firstAnimator.addListener(new EndStateListener(this, (int) this.originalHeight));

      return list;
   }
}
