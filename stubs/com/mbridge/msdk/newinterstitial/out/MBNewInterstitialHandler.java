// Stand-in for Mintegral SDK com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler: load
// reports campaign and resource success (an empty unit id fails the resource load); show reports
// onAdShow, then onAdClose, or onShowFail when nothing was loaded. Events come on the main thread.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void load() {
        post(() -> {
            if (listener == null) {
                return;
            }
            String unitId = ids.getUnitId();
            if (unitId == null || unitId.isEmpty()) {
                listener.onResourceLoadFail(ids, "unit id is empty");
                return;
            }
            ready = true;
            // Any non-empty unit id always succeeds here, while the real SDK loads the ad over the
            // network and can fail.
            listener.onLoadCampaignSuccess(ids);
            listener.onResourceLoadSuccess(ids);
        });
    }

    public void show() {
        post(() -> {
            if (listener == null) {
                return;
            }
            if (!ready) {
                listener.onShowFail(ids, "no ad ready");
                return;
            }
            ready = false;
            listener.onAdShow(ids);
            post(() -> listener.onAdClose(ids, new RewardInfo(true)));
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
