// Stand-in for ironSource's demand-only rewarded listener wrapper (R8-renamed: a the listener,
// b(message) logs a callback).
package com.ironsource.mediationsdk.demandOnly;

public class r_2 {
    public com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener a;
    public static void b(String message) { android.util.Log.d("IronSource", message); }
}
