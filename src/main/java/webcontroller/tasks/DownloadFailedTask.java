/*
 * Reports a failed download to controller.T, with result.a appended to the message. This expects
 * controller.T to be set.
 */
package webcontroller.tasks;

import com.ironsource.sdk.controller.A;

public final class DownloadFailedTask implements Runnable {

    public com.ironsource.sdk.g.e_2 result;

    public A controller;

    @Override
    public void run() {
        controller.T.onLoadFailed("controller html - failed to download - " + result.a);
    }
}
