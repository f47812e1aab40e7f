// Stand-in for the AdMob Meta Audience Network adapter's rewarded ad base (FacebookRewardedAd):
// the configuration and load callback it was made with, and the ad experience it requests.
package ads;

public abstract class BaseRewardedRenderer {
    public com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration adConfiguration;
    public com.google.android.gms.ads.mediation.MediationAdLoadCallback mediationAdLoadCallback;
    public BaseRewardedRenderer(com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration adConfiguration, com.google.android.gms.ads.mediation.MediationAdLoadCallback mediationAdLoadCallback) {
        this.adConfiguration = adConfiguration;
        this.mediationAdLoadCallback = mediationAdLoadCallback;
    }
    public abstract com.facebook.ads.AdExperienceType getExperienceType();
}
