/*
 * Watches touches on a view and, when a finger lifts inside a corner region, starts a two-second
 * CloseEventTimer for the controller. The corner is chosen by the string in controller.s, and its
 * size comes from controller.q and controller.r converted from dp to pixels. Before starting a new
 * timer, the listener resets controller.o and cancels any timer held in controller.p, so at most
 * one timer from this listener is pending at a time.
 */
package webcontroller.tasks;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.sdk.controller.A;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;

public final class CloseButtonTouchListener implements View.OnTouchListener {

    public final A controller;

    public CloseButtonTouchListener(A controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the lift of the finger is checked, so each tap is tested once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();

            Logger.i(controller.g, "X:" + (int) x + " Y:" + (int) y);

            int width = com.ironsource.environment.h_2.m();
            int height = com.ironsource.environment.h_2.n();

            Logger.i(controller.g, "Width:" + width + " Height:" + height);

            // These are the limits that the distances from the chosen corner are compared against.
            int dpCloseWidth = SDKUtils.dpToPx(controller.q);
            int dpCloseHeight = SDKUtils.dpToPx(controller.r);

            int clickableStartX;
            int clickableEndX;

            int clickableStartY;
            int clickableEndY;

            // Each branch turns the touch point into its distance from the named corner. For
            // example, with width 1080 and x 1050, the top-right branch gives 30 pixels from the
            // right edge.
            if ("top-right".equalsIgnoreCase(controller.s)) {
                clickableStartX = width - (int) x;
                clickableEndX = clickableStartX;

                clickableStartY = (int) y;
                clickableEndY = clickableStartY;
            } else if ("top-left".equalsIgnoreCase(controller.s)) {
                clickableStartX = (int) x;
                clickableEndX = clickableStartX;

                clickableStartY = (int) y;
                clickableEndY = clickableStartY;
            } else if ("bottom-right".equalsIgnoreCase(controller.s)) {
                clickableStartX = width - (int) x;
                clickableEndX = clickableStartX;

                clickableStartY = height - (int) y;
                clickableEndY = clickableStartY;
            } else if ("bottom-left".equalsIgnoreCase(controller.s)) {
                clickableStartX = (int) x;
                clickableEndX = clickableStartX;

                clickableStartY = height - (int) y;
                clickableEndY = clickableStartY;
            } else {
                clickableStartX = 0;
                clickableEndX = clickableStartX;

                clickableStartY = 0;
                clickableEndY = clickableStartY;
            }

            // The X distance and the Y distance must both lie within the pixel sizes. For example,
            // 30 <= 50 and 20 <= 50 starts the timer.
            if ((clickableStartX <= dpCloseWidth) && (clickableEndY <= dpCloseHeight)) {
                // The flag is cleared here so that CloseEventTimer.onFinish sees false unless
                // other code sets it again within the two seconds.
                controller.o = false;

                if (controller.p != null) {
                    controller.p.cancel();
                }

                controller.p = new CloseEventTimer(this).start();
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
