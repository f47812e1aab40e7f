package app.cache.strategy;

/**
 * Decides whether a cached entry may be served for the given key object.
 */
public interface EntryValidator {
    boolean isValid(Object obj, CacheEntry cacheEntry);
}
