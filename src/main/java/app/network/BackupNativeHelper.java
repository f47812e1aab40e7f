package app.network;

import android.content.Context;

import java.util.Map;

import app.ads.AdConfig;
import app.ads.AdConfigSet;
import app.ads.AdStorage;
import core.ComponentHelper;

/**
 * The backup native path of the banner loader: a placement's "native_backup" names another
 * placement whose native ad (from the native manager) is shown when no banner unit is left.
 */
public final class BackupNativeHelper {
    public final ComponentHelper nativeManagement;

    public BackupNativeHelper(ComponentHelper nativeManagement) {
        this.nativeManagement = nativeManagement;
    }

    /**
     * The backup placement key of placementKey, or null when the placement is missing or names
     * none.
     */
    public static String getBackupPlacement(Context context, String placementKey) {
        AdConfigSet config = AdStorage.getConfigHolder(context).getConfig();
        // A missing config or placements map gives null here instead of throwing.
        Map placements = config != null ? config.placements : null;
        AdConfig placement = placements != null ? (AdConfig) placements.get(placementKey) : null;
        // An empty name counts as none, so callers get only a non-empty key or null.
        if (placement == null || placement.nativeBackup == null || placement.nativeBackup.length() == 0) {
            return null;
        }
        return placement.nativeBackup;
    }
}
