/*
 * Forwards the name, event name, params and listener to controller.a. While controller.a is null,
 * the call is dropped without notice.
 */
package webcontroller.tasks;

import java.util.Map;

public final class ControllerReportTask implements Runnable {

    public com.ironsource.sdk.controller.g_2 controller;

    public String name;
    public String eventName;
    public Map params;
    public com.ironsource.sdk.j.e_2 listener;

    @Override
    public void run() {
        if (controller.a != null) {
            controller.a.a(name, eventName, params, listener);
        }
    }
}
