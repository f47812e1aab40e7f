package adbinding;

import android.content.Context;

import com.veltelix.ads.NativeAdView;

import consent.NativeLoadListener;

/**
 * A native ad of one network: load() requests it and reports to the listener; once loaded,
 * bind() fills a NativeAdView with it.
 */
public interface NativeAdBinder {
    NativeAdBinder load(Context context, NativeLoadListener loadListener);

    /**
     * Only after load() has reported success; before that there is no ad to fill.
     */
    void bind(NativeAdView view);
}
