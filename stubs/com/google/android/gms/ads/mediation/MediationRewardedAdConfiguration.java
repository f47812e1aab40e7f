// Stand-in for Google Mobile Ads mediation MediationRewardedAdConfiguration.
package com.google.android.gms.ads.mediation;

/**
 * Empty here; the SDK's class carries server parameters and context.
 */
public class MediationRewardedAdConfiguration {
}
