// Stand-in for ironSource SDK SDKUtils.
package com.ironsource.sdk.utils;

public class SDKUtils {
    public static int dpToPx(long dp) { return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density); }
}
