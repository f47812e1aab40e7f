/*
 * Immutable description of one ad unit: its network, unit id, on/off flag, position, collapsible
 * and direct-show flags, size and placement id. equals, hashCode and toString all cover the same
 * eight fields, so equal items always give equal hashes.
 */
package app.ads;

import hashing.StringHashes;

import kotlin.jvm.internal.Intrinsics;

import util.CacheFileUtils;

public final /* data */ class AdUnitItem {
   public final String adNetwork;
   public final String adUnit;
   public final boolean enable;
   public final String position;
   public final boolean collapsible;
   public final boolean showDirect;
   public final String adSize;
   public final String placementId;

   public AdUnitItem(String adNetwork, String adUnit, boolean enable, String position, boolean collapsible, boolean showDirect, String adSize, String placementId) {
      this.adNetwork = adNetwork;
      this.adUnit = adUnit;
      this.enable = enable;
      this.position = position;
      this.collapsible = collapsible;
      this.showDirect = showDirect;
      this.adSize = adSize;
      this.placementId = placementId;
   }

   @Override
   public final String toString() {
      // CacheFileUtils.finishString appends placementId and the closing parenthesis.
      return CacheFileUtils.finishString(new StringBuilder("AdUnitItem(adNetwork=")
         .append(this.adNetwork)
         .append(", adUnit=")
         .append(this.adUnit)
         .append(", enable=")
         .append(this.enable)
         .append(", position=")
         .append(this.position)
         .append(", collapsible=")
         .append(this.collapsible)
         .append(", showDirect=")
         .append(this.showDirect)
         .append(", adSize=")
         .append(this.adSize)
         .append(", placementId="), this.placementId, ')');
   }

   @Override
   public final int hashCode() {
      // adNetwork is dereferenced directly, so hashCode throws NullPointerException when it is
      // null; position, adSize and placementId contribute 0 when null.
      int result = this.adNetwork.hashCode() * 31;
      // adUnit is folded in through StringHashes.addHash, along with the running result and the
      // multiplier.
      result = StringHashes.addHash(this.adUnit, result, 31);
      // Booleans add 1 or 0 before the multiply by 31, so items that differ only in enable get
      // different hashes.
      result = (result + (this.enable ? 1 : 0)) * 31;
      result = (result + (this.position == null ? 0 : this.position.hashCode())) * 31;
      result = (result + (this.collapsible ? 1 : 0)) * 31;
      result = (result + (this.showDirect ? 1 : 0)) * 31;
      result = (result + (this.adSize == null ? 0 : this.adSize.hashCode())) * 31;
      return result + (this.placementId != null ? this.placementId.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdUnitItem)) {
         return false;
      } else {
         AdUnitItem that = (AdUnitItem) other;
         // The first mismatch in declaration order returns false; Intrinsics.areEqual counts two
         // nulls as equal.
         if (!Intrinsics.areEqual(this.adNetwork, that.adNetwork)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adUnit, that.adUnit)) {
            return false;
         } else if (this.enable != that.enable) {
            return false;
         } else if (!Intrinsics.areEqual(this.position, that.position)) {
            return false;
         } else if (this.collapsible != that.collapsible) {
            return false;
         } else if (this.showDirect != that.showDirect) {
            return false;
         } else if (!Intrinsics.areEqual(this.adSize, that.adSize)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.placementId, that.placementId);
         }
      }
   }
}
