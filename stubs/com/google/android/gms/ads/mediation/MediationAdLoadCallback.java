// Stand-in for Google Mobile Ads mediation MediationAdLoadCallback (without type arguments).
package com.google.android.gms.ads.mediation;

/**
 * No onSuccess or onFailure here, unlike the SDK.
 */
public interface MediationAdLoadCallback {
}
