package model.load;

import java.util.Collections;
import java.util.List;

public final class LoadData {

   public final r7.g_2 sourceKey;
   public final List alternateKeys;
   public final com.bumptech.glide.load.data.e_2 fetcher;


   /**
    * sourceKey and fetcher are required; either being null throws NullPointerException. This
    * constructor always stores the empty list as alternateKeys.
    */
   public LoadData(r7.g_2 sourceKey, com.bumptech.glide.load.data.e_2 fetcher) {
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
