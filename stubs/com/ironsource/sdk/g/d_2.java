// Stand-in for ironSource's product types and modes (R8-renamed: e_2 product type, d_3 debug mode
// whose MODE_3 has value d).
package com.ironsource.sdk.g;

public class d_2 {
    public enum e_2 { RewardedVideo, Interstitial, OfferWall, Banner }
    public enum d_3 { MODE_0(0), MODE_1(1), MODE_2(2), MODE_3(3); public final int d; d_3(int d) { this.d = d; } }
}
