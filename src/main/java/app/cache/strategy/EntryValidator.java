/*
 * Answers whether an object passes a check, given a Glide transition ViewAdapter.
 */
package app.cache.strategy;

import com.bumptech.glide.request.transition.Transition.ViewAdapter;

public interface EntryValidator {
    boolean isValid(Object obj, ViewAdapter cacheEntry);
}
