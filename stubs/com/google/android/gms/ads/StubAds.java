// Shared behaviour of the Google Mobile Ads stand-ins: results are posted to the main thread, an
// empty or null unit id fails to load (code 1), and a showing reports showed, impression, paid
// event (paidValue) and dismissed, in that order.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StubAds {
    public static AdValue paidValue = new AdValue(2500L, "USD");
    public static int loadCount;
    public static int showCount;

    private StubAds() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static boolean invalid(String adUnitId) {
        loadCount++;
        return adUnitId == null || adUnitId.isEmpty();
    }

    public static LoadAdError invalidRequest() {
        return new LoadAdError(1, "Invalid request: empty ad unit id", "com.google.android.gms.ads");
    }

    public static AdError notReady() {
        return new AdError(3, "The ad is not ready.", "com.google.android.gms.ads");
    }

    /** Posts the events of one full-screen showing; callback and paid listener are read when each event runs. */
    public static void showFullScreen(FullScreenHost host, Runnable reward) {
        showCount++;
        post(() -> {
            FullScreenContentCallback callback = host.callback();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            OnPaidEventListener paid = host.paidListener();
            if (paid != null) {
                paid.onPaidEvent(paidValue);
            }
            if (reward != null) {
                reward.run();
            }
            post(() -> {
                FullScreenContentCallback after = host.callback();
                if (after != null) {
                    after.onAdDismissedFullScreenContent();
                }
            });
        });
    }

    public interface FullScreenHost {
        FullScreenContentCallback callback();

        OnPaidEventListener paidListener();
    }
}
