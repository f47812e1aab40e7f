package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import animconfig.AnimationConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * Builds and plays the animators of one view of a dynamic ad from its config; subclasses say which
 * animators. A repeat delay pauses each repeat for that long (RepeatResumeListener), and the
 * pending resumes are kept in futures.
 */
public abstract class AnimationBuilder {
    public View view;
    public final AnimationConfig config;
    public final List<ScheduledFuture> futures = new ArrayList<>();

    public AnimationBuilder(View view, AnimationConfig config) {
        this.view = view;
        this.config = config;
    }

    public abstract ArrayList createAnimators();

    /** Applies the config's delay, repeats and direction to one animator. */
    public final void configure(ObjectAnimator animator) {
        // Seconds to milliseconds: a delay of 1.5 gives 1500 ms; anything under a millisecond is
        // dropped.
        animator.setStartDelay((long) (config.delay * 1000));
        animator.setRepeatCount(config.repeatCount);
        // Both alternate directions play back and forth; "reverse" alone restarts each repeat.
        animator.setRepeatMode(config.direction != null && config.direction.startsWith("alternate")
                ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        // Only a positive repeat delay adds the pausing listener.
        if (config.repeatDelay > 0) {
            animator.addListener(new RepeatResumeListener(this, animator));
        }
    }

    /** Plays all animators together. */
    public final void start() {
        AnimatorSet set = new AnimatorSet();
        List<Animator> animators = createAnimators();
        // All animators start together; each keeps its own start delay.
        set.playTogether(animators);
        set.start();
    }
}
