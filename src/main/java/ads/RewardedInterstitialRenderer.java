/*
 * Rewarded renderer that differs from its base only by reporting the rewarded-interstitial
 * experience type. Its constructor just forwards both arguments to the base class.
 */
package ads;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public final class RewardedInterstitialRenderer extends BaseRewardedRenderer {
    @Override
    public final AdExperienceType getExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }

    public RewardedInterstitialRenderer(MediationRewardedAdConfiguration adConfiguration, MediationAdLoadCallback mediationAdLoadCallback) {
        super(adConfiguration, mediationAdLoadCallback);
    }
}
