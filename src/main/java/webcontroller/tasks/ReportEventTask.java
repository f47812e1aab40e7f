/*
 * Forwards name, data and listener to controller.a. A null controller.a drops the call.
 */
package webcontroller.tasks;

public final class ReportEventTask implements Runnable {

    public com.ironsource.sdk.controller.g_2 controller;

    public String name;

    public String data;

    public com.ironsource.sdk.j.e_2 listener;

    @Override
    public void run() {
        if (controller.a != null) {
            controller.a.a(name, data, listener);
        }
    }
}
