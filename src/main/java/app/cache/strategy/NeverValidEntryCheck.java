/*
 * Validator whose isValid returns false for any input. NONE is the shared instance that both
 * factories return for rejected sources, and NO_CACHE_FACTORY holds a MemoryCacheStrategyFactory
 * that answers NONE for every source.
 */
package app.cache.strategy;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

public final class NeverValidEntryCheck implements EntryValidator {
    public static final NeverValidEntryCheck NONE = new NeverValidEntryCheck();
    public static final MemoryCacheStrategyFactory NO_CACHE_FACTORY = new MemoryCacheStrategyFactory();

    @Override // app.cache.strategy.EntryValidator
    public final boolean isValid(Object obj, ViewAdapter cacheEntry) {
        return false;
    }
}
