// Stand-in for Vungle SDK's Android platform (R8-renamed: b stores the app set id).
package com.vungle.ads.internal.platform;

public class b_2 {
    public static void b(com.vungle.ads.internal.platform.b_2 platform, com.google.android.gms.appset.AppSetIdInfo info) { }
}
