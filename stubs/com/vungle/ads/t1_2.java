// Stand-in for a Vungle SDK ad view (R8-renamed: c its impression step).
package com.vungle.ads;

public class t1_2 {
    public static void c(com.vungle.ads.t1_2 ad, android.view.View view) { }
}
