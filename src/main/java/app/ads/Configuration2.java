/*
 * Immutable value object for ad setup: the asset name of the default ad JSON, a debug flag, test
 * device ids and two service keys. The no-argument constructor fills fixed values. equals,
 * hashCode and toString cover all five fields in declaration order.
 */
package app.ads;

import java.util.List;

import util.CacheFileUtils;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class Configuration2 {
    public final String defaultAds;
    public final boolean isDebug;
    public final List testDeviceIds;
    public final String appsflyerKey;
    public final String appmetricaNetwork;

    /**
     * Every instance gets the same values, including an empty test device list, so any two
     * instances compare equal.
     */
    public Configuration2() {
        List testDevices2 = EmptyList.INSTANCE;
        this.defaultAds = "app.JSON";
        this.isDebug = false;
        this.testDeviceIds = testDevices2;
        this.appsflyerKey = "YOUR_APPSFLYER_DEV_KEY";
        this.appmetricaNetwork = "YOUR_APPMETRICA_API_KEY";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Configuration2)) {
            return false;
        }
        Configuration2 other = (Configuration2) o;
        if (!Intrinsics.areEqual(this.defaultAds, other.defaultAds)) {
            return false;
        }
        if (this.isDebug != other.isDebug) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testDeviceIds, other.testDeviceIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appsflyerKey, other.appsflyerKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appmetricaNetwork, other.appmetricaNetwork)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((((defaultAds*31 + debug)*31 + testDeviceIds)*31 + appsflyerKey)*31
        // + appmetricaNetwork). debug counts as 1 or 0, and the two keys count as 0 when null.
        return (this.appmetricaNetwork == null ? 0 : this.appmetricaNetwork.hashCode()) + (((this.appsflyerKey == null ? 0 : this.appsflyerKey.hashCode()) + ((this.testDeviceIds.hashCode() + (((this.defaultAds.hashCode() * 31) + (this.isDebug ? 1 : 0)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Configuration(defaultAds=");
        sb.append(this.defaultAds);
        sb.append(", isDebug=");
        sb.append(this.isDebug);
        sb.append(", testDeviceIds=");
        sb.append(this.testDeviceIds);
        sb.append(", appsflyerKey=");
        sb.append(this.appsflyerKey);
        sb.append(", appmetricaNetwork=");
        // The last field and the closing parenthesis are handed to CacheFileUtils.finishString,
        // whose result is returned.
        return CacheFileUtils.finishString(sb, this.appmetricaNetwork, ')');
    }
}
