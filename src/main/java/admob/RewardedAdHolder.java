package admob;

import com.google.android.gms.ads.rewarded.RewardedAd;

import listeners.RewardLoadListener;

/**
 * One AdMob rewarded unit: the unit id, the listener its load reports to, and the ad once loaded.
 * RewardedAdLoader keeps loaded holders in loadedAds under their unit key.
 */
public final class RewardedAdHolder {
    public final String adUnit;
    public RewardLoadListener listener;
    /**
     * Null until the unit's load succeeds; the holder is then kept in loadedAds.
     */
    public RewardedAd rewardedAd;

    public RewardedAdHolder(String adUnit) {
        this.adUnit = adUnit;
    }
}
