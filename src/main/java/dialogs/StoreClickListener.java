/*
 * Dialog click listener that, for any button, passes the activity and the package name from
 * ForceUpdateInfo to BarcodeUtils.openMarketPage.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.media.BarcodeUtils;

import kotlin.jvm.internal.Intrinsics;

import update.ForceUpdateInfo;

public final class StoreClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    /**
     * Supplies packageName at click time, so a package other than the app's own can be targeted.
     */
    public final ForceUpdateInfo forceUpdateInfo;

    public StoreClickListener(FragmentActivity fragmentActivity, ForceUpdateInfo forceUpdateInfo) {
        this.activity = fragmentActivity;
        this.forceUpdateInfo = forceUpdateInfo;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        // The Kotlin null checks fail fast at click time if either captured value is null.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        ForceUpdateInfo forceUpdateInfo = this.forceUpdateInfo;
        Intrinsics.checkNotNullParameter(forceUpdateInfo, "$forceUpdateInfo");
        BarcodeUtils.openMarketPage(activity, forceUpdateInfo.packageName);
    }
}
