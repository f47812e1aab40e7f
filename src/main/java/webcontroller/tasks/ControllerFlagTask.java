/*
 * Calls a(1) on the controller. ControllerResetTask has the same body.
 */
package webcontroller.tasks;

import com.ironsource.sdk.controller.A;

public final class ControllerFlagTask implements Runnable {

    public A controller;

    @Override
    public void run() {
        controller.a(1);
    }
}
