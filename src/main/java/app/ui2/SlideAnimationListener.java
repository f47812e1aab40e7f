/*
 * Animation listener that shows the view as a SHOW slide starts and hides it as a HIDE slide ends,
 * then runs the optional end action for either type.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;

import com.evnelia.animation.model.SlideType;

public final class SlideAnimationListener implements Animation.AnimationListener {
    public final Runnable endAction;
    public final SlideType type;
    public final View view;

    public SlideAnimationListener(SlideType slideType, View view2, Runnable runnable) {
        this.type = slideType;
        this.view = view2;
        this.endAction = runnable;
    }

    public final void onAnimationEnd(Animation animation) {
        if (this.type == SlideType.HIDE) {
            // INVISIBLE keeps the view's layout space, so surrounding views do not shift when it
            // hides.
            this.view.setVisibility(View.INVISIBLE);
        }
        Runnable runnable = this.endAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
        // Visibility is set at start so the view is drawn while it slides in.
        if (this.type == SlideType.SHOW) {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
