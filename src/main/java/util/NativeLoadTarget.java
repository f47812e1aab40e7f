package util;

import java.util.HashMap;
import java.util.Set;

import adbinding.NativeAdBinder;
import consent.LoadCallback;
import core.ComponentHelper;

/**
 * Ends a native load of one unit key for the native manager (ComponentHelper type 13): the key
 * leaves the loading set, a loaded ad is kept in the manager's map under the key, and the caller's
 * callback, if any, hears the outcome.
 */
public final class NativeLoadTarget implements LoadCallback {
    public final ComponentHelper manager;
    public final String unitKey;
    public final LoadCallback callback;

    public NativeLoadTarget(ComponentHelper manager, String unitKey, LoadCallback callback) {
        this.manager = manager;
        this.unitKey = unitKey;
        this.callback = callback;
    }

    /**
     * The key leaves the loading set first on both outcomes, so a later load of the same key can
     * start again.
     */
    @Override
    public void onSuccess(Object data) {
        ((Set) manager.quaternary).remove(unitKey);
        ((HashMap) manager.primary).put(unitKey, (NativeAdBinder) data);
        // callback may be null. The manager's set and map are updated either way.
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    /**
     * Nothing is put in the map on error, so an ad stored earlier under the key stays.
     */
    @Override
    public void onError(NullPointerException exception) {
        ((Set) manager.quaternary).remove(unitKey);
        if (callback != null) {
            callback.onError(exception);
        }
    }
}
