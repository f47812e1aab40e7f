package app.reporting;

import com.facebook.j_2;

import java.util.ArrayList;

import deferredimpl.SubscribableWaterfall;

/**
 * Holds the current cache and config stores and subscribes itself to a waterfall on creation.
 */
public final class ResourceHolder {

    public volatile cache.CacheStore cacheStore;

    public volatile config.ConfigStore configStore;

    public final ArrayList pendingList;

    /**
     * Sets the default stores, then subscribes to {@code waterfall}.
     *
     * @param waterfall the waterfall instance
     */
    public ResourceHolder(deferred.Waterfall waterfall) {
        // Stores get their defaults before subscribing, so a subscriber callback never sees them
        // null; volatile makes later replacements visible across threads.
        this.cacheStore = new cache.DefaultCacheStore();
        this.configStore = new j_2(24);
        this.pendingList = new ArrayList();
        ((SubscribableWaterfall) waterfall).subscribe(new ResourceHolderSubscriber(this));
    }
}
