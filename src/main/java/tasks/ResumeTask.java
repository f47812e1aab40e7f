package tasks;

import android.animation.ObjectAnimator;

import java.util.concurrent.ScheduledFuture;

/**
 * Resumes a paused animator on the view's thread; future is the scheduled run of this task.
 */
public final class ResumeTask implements Runnable {
    public final Object owner;
    public final ObjectAnimator animator;
    public ScheduledFuture future;

    public ResumeTask(Object owner, ObjectAnimator animator) {
        this.owner = owner;
        this.animator = animator;
    }

    @Override
    public void run() {
        // A target that is not a View is skipped, so its animator stays paused.
        Object target = animator.getTarget();
        // post moves resume onto the view's thread, because animators must run on a looper thread.
        if (target instanceof android.view.View) {
            ((android.view.View) target).post(animator::resume);
        }
    }
}
