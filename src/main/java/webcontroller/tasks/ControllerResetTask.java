/*
 * Calls a(1) on the controller, with the same body as ControllerFlagTask.
 */
package webcontroller.tasks;

import com.ironsource.sdk.controller.A;

public final class ControllerResetTask implements Runnable {

    public A controller;

    @Override
    public void run() {
        controller.a(1);
    }
}
