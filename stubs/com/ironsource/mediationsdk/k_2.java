// Stand-in for ironSource's auction request (R8-renamed: j the waterfall string).
package com.ironsource.mediationsdk;

public class k_2 {
    public String j() { return ""; }
}
