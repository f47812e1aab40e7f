/*
 * Builds a named store for the owner, choosing a fixed name for type codes 1 to 5 and
 * AdEventMemory for any other code.
 */
package ad.memory;

import storage.StoreOwner;
import store.NamedStore;

public final class AdMemoryType extends NamedStore {
    public AdMemoryType(StoreOwner key, int type) {
        super(key, (type == 1 ? "AdV3Memory" : (type == 2 ? "Batch" : (type == 3 ? "HighAd" : (type == 4 ? "Other" : (type == 5 ? "Stats" : "AdEventMemory"))))));
    }
}
