// Stand-in for the AdMob Fyber adapter's rewarded ad (R8-renamed): its AdMob reward callback.
package mediation;

public class FyberRewardedAd {
    public Callback rewardedCallback;
    public interface Callback { void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem reward); void onVideoComplete(); }
}
