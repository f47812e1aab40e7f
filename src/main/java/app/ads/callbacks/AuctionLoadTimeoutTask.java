/*
 * Timer callback for a g_2 owner: when the Timer fires, it reports a timeout to that owner with
 * error code 1052.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.demandOnly.g_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.TimerTask;

public final class AuctionLoadTimeoutTask extends TimerTask {
    public final g_2 owner;

    public AuctionLoadTimeoutTask(g_2 owner2) {
        owner = owner2;
    }

    @Override
    public final void run() {
        IronLog.INTERNAL.verbose("load timed out state=" + owner.i());
        // Logging comes first, so the owner's i() value is read before l receives the "load timed
        // out" error.
        owner.l(new IronSourceError(1052, "load timed out"));
    }
}
