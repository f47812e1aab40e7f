// Stand-in for an R8 merged listener group (kind 6: StateListAnimator's animation end listener).
package callbacks;

public class MultiCallback implements android.animation.Animator.AnimatorListener {
    public Object owner;
    public int kind;
    public MultiCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    public void onAnimationStart(android.animation.Animator animation) { }
    /**
     * Does nothing; the real listener clears the running animator.
     */
    public void onAnimationEnd(android.animation.Animator animation) { }
    public void onAnimationCancel(android.animation.Animator animation) { }
    public void onAnimationRepeat(android.animation.Animator animation) { }
}
