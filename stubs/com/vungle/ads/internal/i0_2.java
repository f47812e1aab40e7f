// Stand-in for Vungle SDK's impression listener (R8-renamed).
package com.vungle.ads.internal;

public interface i0_2 {
    void onImpression(android.view.View view);
}
