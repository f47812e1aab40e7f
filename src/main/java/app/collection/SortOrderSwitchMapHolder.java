/*
 * Builds the same SortOrder-to-case table as SortOrderSwitchMap, numbering NEWEST, OLDEST, A_TO_Z
 * and Z_TO_A from 1 to 4.
 */
package app.collection;

import com.evnelia.animation.model.SortOrder;

public abstract class SortOrderSwitchMapHolder {
   public static final int[] $SwitchMap$com$draw$animation$model$SortOrder;

   // Maps each SortOrder constant to its switch case index.
   static {
      int[] is = new int[SortOrder.values().length];
      // A constant missing at run time leaves its slot 0, which matches no case, instead of
      // failing class initialisation.
      try {
         is[SortOrder.NEWEST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[SortOrder.OLDEST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         is[SortOrder.A_TO_Z.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         is[SortOrder.Z_TO_A.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$draw$animation$model$SortOrder = is;
   }
}
