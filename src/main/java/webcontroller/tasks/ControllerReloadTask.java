/*
 * Calls b() on the stored g_2 controller.
 */
package webcontroller.tasks;

public final class ControllerReloadTask implements Runnable {

    public com.ironsource.sdk.controller.g_2 controller;

    @Override
    public void run() {
        controller.b();
    }
}
