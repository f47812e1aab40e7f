// Stand-in for Google Mobile Ads SDK com.google.ads.mediation.admob.AdMobAdapter (the key class of
// AdMob network extras).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
