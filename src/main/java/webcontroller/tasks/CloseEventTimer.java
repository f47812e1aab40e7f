/*
 * Counts down two seconds after a corner tap and then either clears controller.o or sends
 * "forceClose" to controller.d, depending on the flag.
 */
package webcontroller.tasks;

import android.os.CountDownTimer;

import com.ironsource.sdk.utils.Logger;

public final class CloseEventTimer extends CountDownTimer {

    public final CloseButtonTouchListener owner;

    public CloseEventTimer(CloseButtonTouchListener owner) {
        // The timer runs for 2000 ms in total and ticks every 500 ms.
        super(2000, 500);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        Logger.i(owner.controller.g, "Close Event Timer Finish");
        // If the flag was set during the countdown, it is only reset. Otherwise the close is
        // forced.
        if (owner.controller.o) {
            owner.controller.o = false;
        } else {
            owner.controller.d("forceClose");
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.i(owner.controller.g, "Close Event Timer Tick " + millisUntilFinished);
    }
}
