/*
 * Bundles what a Glide load of one model needs: the source cache key, a list of alternate keys
 * that this constructor always leaves empty, and the DataFetcher that reads the data.
 */
package model.load;

import java.util.Collections;
import java.util.List;

public final class LoadData {

   public final com.bumptech.glide.load.Key sourceKey;
   public final List alternateKeys;
   public final com.bumptech.glide.load.data.DataFetcher fetcher;


   /**
    * Checks its arguments in field order, throwing NullPointerException with "Argument must not be
    * null" for a null sourceKey or fetcher.
    */
   public LoadData(com.bumptech.glide.load.Key sourceKey, com.bumptech.glide.load.data.DataFetcher fetcher) {
      List emptyKeys = Collections.emptyList();
      if (sourceKey == null) {
         throw new NullPointerException("Argument must not be null");
      } else {
         this.sourceKey = sourceKey;
         if (emptyKeys == null) {
            throw new NullPointerException("Argument must not be null");
         } else {
            this.alternateKeys = emptyKeys;
            if (fetcher == null) {
               throw new NullPointerException("Argument must not be null");
            } else {
               this.fetcher = fetcher;
            }
         }
      }
   }
}
