/*
 * Runnable that hands an auction request to the d_2 manager's r.a. First it calls the manager's m
 * twice: once with 83500 and no data, then with 83510 and a one-row array pairing "ext1" with the
 * request's j() value.
 */
package app.ads.callbacks;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.demandOnly.d_2;
import com.ironsource.mediationsdk.k_2;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AuctionStarter implements Runnable {
    /**
     * Both public fields must be assigned before run, because run dereferences each of them
     * without a null check.
     */
    public d_2 demandOnlyManager;
    public k_2 auctionRequest;

    @Override
    public final void run() {
        d_2 demandOnlyManager = this.demandOnlyManager;
        demandOnlyManager.m(83500, null);
        IronLog.INTERNAL.verbose("auction waterfallString = " + this.auctionRequest.j());
        demandOnlyManager.m(83510, new Object[][]{{"ext1", this.auctionRequest.j()}});
        // The manager passes itself as the last argument, alongside the application context taken
        // from ContextProvider.
        demandOnlyManager.r.a(ContextProvider.getInstance().getApplicationContext(), this.auctionRequest, demandOnlyManager);
    }
}
