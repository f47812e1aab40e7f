package admob;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * One AdMob rewarded-interstitial unit and, once loaded, its ad.
 */
public final class AdUnit {
    public final String id;
    /**
     * Null until RewardedInterstitialLoadCallback stores the loaded ad.
     */
    public RewardedInterstitialAd ad;

    public AdUnit(String id) {
        this.id = id;
    }
}
