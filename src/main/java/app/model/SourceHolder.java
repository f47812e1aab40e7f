/*
 * Wraps one Source in a final field set at construction.
 */
package app.model;

public final class SourceHolder {
   public final Source source;

   public SourceHolder(Source source_) {
      this.source = source_;
   }
}
