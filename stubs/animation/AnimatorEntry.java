// Stand-in for AppCompat's StateListAnimator tuple (R8-renamed).
package animation;

public class AnimatorEntry {
    public int[] specs;
    public android.animation.ValueAnimator animator;
    public AnimatorEntry(int[] specs, android.animation.ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
