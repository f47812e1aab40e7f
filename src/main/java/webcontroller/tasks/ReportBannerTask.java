/*
 * Forwards result, params and listener to controller.a.b. While controller.a is null, the call is
 * dropped without notice.
 */
package webcontroller.tasks;

import java.util.Map;

public final class ReportBannerTask implements Runnable {

    public com.ironsource.sdk.controller.g_2 controller;

    public com.ironsource.sdk.g.c_2 result;

    public Map params;

    public com.ironsource.sdk.j.a.c_2 listener;

    @Override
    public void run() {
        if (controller.a != null) {
            controller.a.b(result, params, listener);
        }
    }
}
