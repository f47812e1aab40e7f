/*
 * Wraps a banner listener so that a shown view is passed on, while a dismissal drops the current
 * unit from the list and asks the loader to show an ad again from the units left, with the same
 * activity, key, unit id, container and listener.
 */
package consent;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdUnitItem;
import adevents.BannerCallback;
import app.core.ObjectHolder;

import java.util.List;

public final class BannerLoadCallback implements BannerCallback {
    public final BannerCallback listener;
    public final List adList;
    public final AdUnitItem adItem;
    public final ObjectHolder loader;
    public final Activity activity;
    public final String adKey;
    public final String adUnitId;
    public final ViewGroup container;

    public BannerLoadCallback(BannerCallback listener, List adList, AdUnitItem adItem, ObjectHolder loader, Activity activity, String adKey, String adUnitId, ViewGroup container) {
        this.listener = listener;
        this.adList = adList;
        this.adItem = adItem;
        this.loader = loader;
        this.activity = activity;
        this.adKey = adKey;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    @Override
    public final void onViewShown(View bannerView) {
        // The listener may be null, in which case shown views are not reported to anyone.
        if (listener != null) {
            listener.onViewShown(bannerView);
        }
    }

    @Override
    public final void onDismiss() {
        // Removing adItem first keeps the loader from picking the same unit again; adList is
        // changed in place, so the caller's list shrinks too.
        adList.remove(adItem);
        loader.showAd(activity, adKey, adUnitId, adList, container, listener);
    }
}
