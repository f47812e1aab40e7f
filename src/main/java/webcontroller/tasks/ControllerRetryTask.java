/*
 * Rebuilds the object in controller.a from the arguments saved in controller.i, adding eventName
 * and eventData, and then calls g(). Failures go to controller.d as a stack trace string.
 */
package webcontroller.tasks;

import android.util.Log;

import com.ironsource.sdk.controller.B;

public final class ControllerRetryTask implements Runnable {

    public com.ironsource.sdk.controller.g_2 controller;

    public String eventName;
    public String eventData;


    @Override
    public void run() {
        try {
            // The saved B supplies every argument except the last two, so controller.i must be set
            // before run.
            B info = controller.i;
            controller.a = com.ironsource.sdk.controller.g_2.a(controller, info.b, info.d,
                    info.c, info.e, info.f,
                    info.g, info.a, eventName, eventData);
            controller.a.g();
        } catch (Throwable e) {
            controller.d(Log.getStackTraceString(e));
        }
    }
}
