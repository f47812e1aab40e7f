/*
 * Chooses an entry validator by Glide data source. Memory-cache loads get the validator that
 * rejects every entry. Every other source gets a SizedEntryValidator carrying this factory's
 * cacheSize and enabled values. Both values are final, so the copy made when that validator is
 * built matches the factory for its whole life.
 */
package app.cache.strategy;

import validation.SizedEntryValidator;

public final class DefaultCacheStrategyFactory implements CacheStrategyFactory {
    public SizedEntryValidator cachedValidator;
    public final int cacheSize;
    public final boolean enabled;

    public DefaultCacheStrategyFactory(int cacheSize, boolean enabled) {
        this.cacheSize = cacheSize;
        this.enabled = enabled;
    }

    @Override // app.cache.strategy.CacheStrategyFactory
    public final EntryValidator validatorFor(com.bumptech.glide.load.DataSource dataSource) {
        // Memory-cache loads never reach the sized validator, so that validator is never built if
        // only memory-cache sources are ever asked about.
        if (dataSource == com.bumptech.glide.load.DataSource.MEMORY_CACHE) {
            return NeverValidEntryCheck.NONE;
        }
        // created once, then reused for every source other than the memory cache
        if (this.cachedValidator == null) {
            SizedEntryValidator validator = new SizedEntryValidator();
            validator.cacheSize = this.cacheSize;
            validator.enabled = this.enabled;
            this.cachedValidator = validator;
        }
        return this.cachedValidator;
    }
}
