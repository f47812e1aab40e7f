/*
 * Forwards name, data, result and listener to controller.a. While controller.a is null, the call
 * is dropped without notice.
 */
package webcontroller.tasks;

public final class ReportAdTask implements Runnable {

    public com.ironsource.sdk.controller.g_2 controller;

    public String name;
    public String data;
    public com.ironsource.sdk.g.c_2 result;
    public com.ironsource.sdk.j.a.c_2 listener;

    @Override
    public void run() {
        if (controller.a != null) {
            controller.a.a(name, data, result, listener);
        }
    }
}
