/*
 * Timer callback for a d_2 manager that, when it fires, passes the manager's l method an
 * IronSourceError with code 608 and message "load timed out".
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.demandOnly.d_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {
    public final d_2 manager;

    public LoadTimeoutTask(d_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // The log line reads i() before l runs, so it shows the value from before the error is
        // delivered.
        IronLog.INTERNAL.verbose("load timed out state=" + this.manager.i());
        this.manager.l(new IronSourceError(608, "load timed out"));
    }
}
