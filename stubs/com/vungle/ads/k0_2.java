// Stand-in for a Vungle SDK native ad (R8-renamed: a its impression step).
package com.vungle.ads;

public class k0_2 {
    public static void a(com.vungle.ads.k0_2 ad, android.view.View view) { }
}
