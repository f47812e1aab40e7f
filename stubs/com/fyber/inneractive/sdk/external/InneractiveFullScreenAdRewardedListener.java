// Stand-in for Fyber SDK InneractiveFullScreenAdRewardedListener.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(com.fyber.inneractive.sdk.external.InneractiveAdSpot spot);
}
