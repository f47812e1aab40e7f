// Stand-in for an R8-renamed animator scheduler: the futures still pending.
package app.anim;

public class AnimatorScheduler {
    public java.util.Collection pendingFutures = new java.util.ArrayList();
}
