/*
 * Maps the Glide data source that an entry came from to the validator used to check it.
 */
package app.cache.strategy;

public interface CacheStrategyFactory {
    EntryValidator validatorFor(com.bumptech.glide.load.DataSource dataSource);
}
