/*
 * Returns NeverValidEntryCheck.NONE for every data source, so each entry it is asked about is
 * rejected.
 */
package app.cache.strategy;

public final class MemoryCacheStrategyFactory implements CacheStrategyFactory {
    @Override // app.cache.strategy.CacheStrategyFactory
    public final EntryValidator validatorFor(com.bumptech.glide.load.DataSource dataSource) {
        return NeverValidEntryCheck.NONE;
    }
}
