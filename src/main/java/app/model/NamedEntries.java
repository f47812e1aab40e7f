/*
 * Pairs a name with a list of entries; the list is stored as passed in, without a copy.
 */
package app.model;

import java.util.Collections;
import java.util.List;

import k5.BoundedList;

public final class NamedEntries {
   public static final int EMPTY_COUNT = 0;
   public final List entries;
   public final String name;

   static {
      Collections.unmodifiableList((List)new BoundedList(10).items);
   }

   public NamedEntries(String name_, List entries_) {
      this.name = name_;
      this.entries = entries_;
   }
}
