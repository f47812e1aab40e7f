/*
 * Builds the object that g_2.a returns from the stored fields, stores it in controller.a, and then
 * calls g() on it. Every field must be set before run. Any Throwable is turned into its stack
 * trace string and passed to controller.d.
 */
package webcontroller.tasks;

import android.content.Context;
import android.util.Log;

public final class ControllerInitTask implements Runnable {
    public Context context;

    public com.ironsource.sdk.controller.c_2 controllerCore;

    public com.ironsource.sdk.l.d_2 loader;

    public String name;

    public String version;

    public String token;

    public com.ironsource.sdk.controller.k_2 config;

    public com.ironsource.sdk.service.d_2 service;

    public int retries;

    public com.ironsource.sdk.controller.g_2 controller;

    @Override
    public void run() {
        try {
            // The result is stored before g() runs, so the code reached from g() sees the new
            // object in controller.a.
            controller.a = com.ironsource.sdk.controller.g_2.a(controller, context, controllerCore, service,
                    config, retries, loader, name, version, token);
            controller.a.g();
        } catch (Throwable e) {
            controller.d(Log.getStackTraceString(e));
        }
    }
}
