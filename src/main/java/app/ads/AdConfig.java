/*
 * Immutable value object holding one ad placement's settings: the ad unit, an on/off flag, screen
 * position, display flags, size, placement id, a native layout resource string, loading-screen
 * options and a native backup value. Its equals, hashCode and toString all cover the same eleven
 * fields. Two instances with the same field values are therefore interchangeable as map keys or
 * set members.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import util.CacheFileUtils;

public final /* data */ class AdConfig {
   public final String unit;
   public final boolean enable;
   public final String position;
   public final boolean collapsible;
   public final boolean showDirect;
   public final String adSize;
   public final String placementId;
   public final String admobNativeLayoutRes;
   /**
    * Boxed, so null is a value distinct from false; hashCode maps null to 0, while Boolean.FALSE
    * hashes to 1237 and Boolean.TRUE to 1231.
    */
   public final Boolean loadingEnable;
   public final int loadingTime;
   public final String nativeBackup;

   public AdConfig(String unit, boolean enable, String position, boolean collapsible, boolean showDirect, String adSize, String placementId, String admobNativeLayoutRes, Boolean loadingEnable, int loadingTime, String nativeBackup) {
      this.unit = unit;
      this.enable = enable;
      this.position = position;
      this.collapsible = collapsible;
      this.showDirect = showDirect;
      this.adSize = adSize;
      this.placementId = placementId;
      this.admobNativeLayoutRes = admobNativeLayoutRes;
      this.loadingEnable = loadingEnable;
      this.loadingTime = loadingTime;
      this.nativeBackup = nativeBackup;
   }

   @Override
   public final String toString() {
      // The text starts with AdPlacement, not the class name; CacheFileUtils.finishString appends
      // the last field and the closing parenthesis.
      return CacheFileUtils.finishString(new StringBuilder("AdPlacement(unit=")
         .append(this.unit)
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
         .append(", placementId=")
         .append(this.placementId)
         .append(", admobNativeLayoutRes=")
         .append(this.admobNativeLayoutRes)
         .append(", loadingEnable=")
         .append(this.loadingEnable)
         .append(", loadingTime=")
         .append(this.loadingTime)
         .append(", nativeBackup="), this.nativeBackup, ')');
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier fold in field order. unit is dereferenced without a null check, so
      // hashCode throws NullPointerException when unit is null, while the other nullable fields
      // contribute 0.
      int result = this.unit.hashCode() * 31;
      // Booleans add 1 or 0 before the multiply, e.g. a unit hash of 5 with enable true gives 5 *
      // 31 = 155, then (155 + 1) * 31 = 4836.
      result = (result + (this.enable ? 1 : 0)) * 31;
      result = (result + (this.position == null ? 0 : this.position.hashCode())) * 31;
      result = (result + (this.collapsible ? 1 : 0)) * 31;
      result = (result + (this.showDirect ? 1 : 0)) * 31;
      result = (result + (this.adSize == null ? 0 : this.adSize.hashCode())) * 31;
      result = (result + (this.placementId == null ? 0 : this.placementId.hashCode())) * 31;
      result = (result + (this.admobNativeLayoutRes == null ? 0 : this.admobNativeLayoutRes.hashCode())) * 31;
      result = (result + (this.loadingEnable == null ? 0 : this.loadingEnable.hashCode())) * 31;
      // The int loadingTime is folded in through CacheFileUtils.addHash, which also receives the
      // running result and the multiplier.
      result = CacheFileUtils.addHash(this.loadingTime, result, 31);
      // nativeBackup is added without a final multiply.
      return result + (this.nativeBackup != null ? this.nativeBackup.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdConfig)) {
         return false;
      } else {
         AdConfig that = (AdConfig) other;
         // Fields are compared in declaration order and the first mismatch returns false;
         // Intrinsics.areEqual treats two nulls as equal, so configs that both leave position null
         // still match.
         if (!Intrinsics.areEqual(this.unit, that.unit)) {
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
         } else if (!Intrinsics.areEqual(this.placementId, that.placementId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.admobNativeLayoutRes, that.admobNativeLayoutRes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.loadingEnable, that.loadingEnable)) {
            return false;
         } else if (this.loadingTime != that.loadingTime) {
            return false;
         } else {
            return Intrinsics.areEqual(this.nativeBackup, that.nativeBackup);
         }
      }
   }
}
