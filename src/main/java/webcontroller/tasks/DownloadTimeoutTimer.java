/*
 * Two-hundred-second countdown for a controller. It logs each second and, if it is not cancelled
 * before then, passes a download timeout message to controller.d.
 */
package webcontroller.tasks;

import android.os.CountDownTimer;

import com.ironsource.sdk.utils.Logger;

public final class DownloadTimeoutTimer extends CountDownTimer {

    public final com.ironsource.sdk.controller.g_2 controller;

    public DownloadTimeoutTimer(com.ironsource.sdk.controller.g_2 controller) {
        // The timer runs for 200000 ms and ticks every 1000 ms, giving about 200 tick logs.
        super(200000, 1000);
        this.controller = controller;
    }

    @Override
    public void onFinish() {
        Logger.i(controller.c, "Global Controller Timer Finish");
        controller.d("controller html - download timeout");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.i(controller.c, "Global Controller Timer Tick " + millisUntilFinished);
    }
}
