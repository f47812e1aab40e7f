// Stand-in for ironSource's device status helper (R8-renamed: m screen width, n screen height).
package com.ironsource.environment;

public class h_2 {
    public static int m() { return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels; }
    public static int n() { return android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels; }
}
