package webcontroller.tasks;

import com.ironsource.sdk.controller.A;

/**
 * Posted after the web controller's render process is gone while an ad of type was shown from
 * url: asks the controller to load its page again.
 */
public final class RenderRecoveryTask implements Runnable {
    public A controller;
    public com.ironsource.sdk.g.d_2.e_2 type;
    public String url;

    @Override
    public void run() {
        // controller must be set before the task is posted, or run throws NullPointerException.
        controller.b();
    }
}
