/*
 * Adapts one optional Runnable to both LoadCallback and RewardedInterstitialListener. All four
 * outcomes, success or failure, run the same runnable and ignore the result or error they receive.
 */
package consent;

import admob.AdUnit;
import adbinding.NativeAdBinder;
import listeners.RewardedInterstitialListener;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableCallback implements LoadCallback, RewardedInterstitialListener {
    public final Runnable callback;

    /**
     * @param callback The optional callback to run when loading finishes, successfully or with an error.
     */
    public RunnableCallback(Runnable callback) {
        this.callback = callback;
    }

    public RunnableCallback() {
        // With no runnable, each callback does nothing, apart from the non-null check in
        // onSuccess.
        this((Runnable)null);
    }

    @Override
    public void onLoadFailed(String errorMessage) {
        Runnable callback = this.callback;
        if (callback != null) {
            callback.run();
        }

    }

    @Override
    public void onLoaded(AdUnit clickResult) {
        Runnable callback = this.callback;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onError(NullPointerException exception) {
        Runnable callback = this.callback;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onSuccess(Object data) {
        // A null data throws here before the runnable runs, and an object that is not a
        // NativeAdBinder fails the cast.
        Intrinsics.checkNotNullParameter((NativeAdBinder) data, "data");
        Runnable callback = this.callback;
        if (callback != null) {
            callback.run();
        }
    }
}
