package app.cache.strategy;

/**
 * Ignores the data source and always rejects every entry.
 */
public final class MemoryCacheStrategyFactory implements CacheStrategyFactory {
    @Override // app.cache.strategy.CacheStrategyFactory
    public final EntryValidator validatorFor(r7.a_2 dataSource) {
        return NeverValidEntryCheck.NONE;
    }
}
