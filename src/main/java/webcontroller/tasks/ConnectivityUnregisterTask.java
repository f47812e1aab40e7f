/*
 * Calls b(context) on the object held in field a of controller.U, the counterpart of
 * ConnectivityRegisterTask. A null controller.U is skipped, and any Throwable is printed.
 */
package webcontroller.tasks;

import android.content.Context;

import com.ironsource.sdk.controller.A;

public final class ConnectivityUnregisterTask implements Runnable {

    public A controller;

    public Context context;

    @Override
    public void run() {
        try {
            com.ironsource.sdk.service.Connectivity.b_2 connectivityService = controller.U;
            if (connectivityService != null) {
                connectivityService.a.b(context);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
