/*
 * Passes result to controller.a. When controller.a is null, nothing happens.
 */
package webcontroller.tasks;

public final class ReportTask implements Runnable {

    public com.ironsource.sdk.controller.g_2 controller;

    public com.ironsource.sdk.g.c_2 result;

    @Override
    public void run() {
        if (controller.a != null) {
            controller.a.a(result);
        }
    }
}
