/*
 * Shows a long toast reading "message : detail" in the controller's context. It appears only when
 * A.a() equals the d value of MODE_3, and otherwise run does nothing.
 */
package webcontroller.tasks;

import android.widget.Toast;

import com.ironsource.sdk.controller.A;

public final class ToastTask implements Runnable {

    public A controller;

    public String message;
    public String detail;

    @Override
    public void run() {
        if (com.ironsource.sdk.g.d_2.d_3.MODE_3.d == A.a()) {
            Toast.makeText(controller.b0.a(), message + " : " + detail, Toast.LENGTH_LONG).show();
        }
    }
}
