/*
 * Adds a pause between repeats of an ObjectAnimator: on each repeat it pauses the animator and
 * schedules a ResumeTask on the shared scheduler, storing the task's future in the owner's futures
 * list.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import tasks.ResumeTask;
import scheduler.TaskScheduler;

import java.util.concurrent.TimeUnit;

public final class RepeatResumeListener implements Animator.AnimatorListener {
   public final AnimationBuilder owner;
   public final ObjectAnimator animator;

   public RepeatResumeListener(AnimationBuilder owner, ObjectAnimator animator) {
      this.owner = owner;
      this.animator = animator;
   }

   @Override
   public final void onAnimationStart(Animator animation) {
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
   }

   @Override
   public final void onAnimationRepeat(Animator animation) {
      // 暂停后按重复间隔延时恢复
      this.animator.pause();
      ResumeTask task = new ResumeTask(this.owner, this.animator);
      // repeatDelay is in seconds; a value of 1.5 becomes 1500 ms, with any fraction of a
      // millisecond truncated.
      task.future = TaskScheduler.executor().schedule(task, (long)(this.owner.config.repeatDelay * (double) 1000), TimeUnit.MILLISECONDS);
      this.owner.futures.add(task.future);
   }
}
