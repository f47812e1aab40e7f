/*
 * Forwards params and listener to controller.a. A null controller.a drops the call.
 */
package webcontroller.tasks;

import java.util.Map;

public final class ReportLoadTask implements Runnable {

    public com.ironsource.sdk.controller.g_2 controller;

    public com.ironsource.sdk.j.e_2 listener;

    public Map params;

    @Override
    public void run() {
        if (controller.a != null) {
            controller.a.a(params, listener);
        }
    }
}
