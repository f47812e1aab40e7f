package app.cache.strategy;

/**
 * Picks the validator to use for entries coming from a given data source.
 */
public interface CacheStrategyFactory {
    EntryValidator validatorFor(r7.a_2 dataSource);
}
