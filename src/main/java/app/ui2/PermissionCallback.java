/*
 * Supplies the PermissionX dialogs a fragment shows during storage or video permission requests.
 * onExplainReason asks the scope to show a reason dialog and onForwardToSettings asks it to show a
 * go-to-settings dialog, and each passes on the permission list it received. All texts come from
 * the fragment's string resources, so the fragment must still be attached when a callback fires.
 * The kind value selects a branch, yet every branch of a method shows the same texts and differs
 * only in the parameter name that the null checks report.
 */
package app.ui2;

import androidx.fragment.app.Fragment;

import com.evnelia.animation.R;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.ExplainReasonCallback;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both callback interfaces so a single instance can be registered for either step.
 */
public final class PermissionCallback implements ExplainReasonCallback, ForwardToSettingsCallback {
    /**
     * Explain branches check 0 and 2 explicitly and forward branches check 1 and 3; every other
     * value falls through to each method's default branch.
     */
    public final int kind;
    public final Fragment fragment;

    public PermissionCallback(int i, Fragment fragment2) {
        this.kind = i;
        this.fragment = fragment2;
    }

    /**
     * The list holds the permissions to explain and is passed on unchanged; a null fragment or
     * scope fails the Kotlin null check before any dialog is built.
     */
    public final void onExplainReason(ExplainScope formatReader, List list) {
        int i = this.kind;
        Fragment fragment2 = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment2, "$this_requestReadVideoPermission");
                Intrinsics.checkNotNullParameter(formatReader, "scope");
                String string = fragment2.getString(R.string.request_reason_write_storage_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string1 = fragment2.getString(R.string.request_again_text);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                // Arguments are the permissions, the reason message, the positive button text and
                // the negative button text; only the first two strings are null-checked.
                formatReader.showRequestReasonDialog(list, string, string1, fragment2.getString(R.string.cancel_text));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment2, "$this_requestReadExternalStoragePermission");
                Intrinsics.checkNotNullParameter(formatReader, "scope");
                String string = fragment2.getString(R.string.request_reason_write_storage_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string1 = fragment2.getString(R.string.request_again_text);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                formatReader.showRequestReasonDialog(list, string, string1, fragment2.getString(R.string.cancel_text));
                return;
            }
            // Kinds other than 0 and 2, including 1 and 3, land here.
            default: {
                Intrinsics.checkNotNullParameter(fragment2, "$this_requestStoragePermission");
                Intrinsics.checkNotNullParameter(formatReader, "scope");
                String string = fragment2.getString(R.string.request_reason_write_storage_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string1 = fragment2.getString(R.string.request_again_text);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                formatReader.showRequestReasonDialog(list, string, string1, fragment2.getString(R.string.cancel_text));
                return;
            }
        }
    }

    /**
     * Same shape as onExplainReason, but the dialog uses the settings-notification message and the
     * go-to-settings button text.
     */
    public final void onForwardToSettings(ForwardScope settingsScope, List arrayList) {
        int i = this.kind;
        Fragment fragment2 = this.fragment;
        switch (i) {
            case 1: {
                Intrinsics.checkNotNullParameter(fragment2, "$this_requestReadVideoPermission");
                Intrinsics.checkNotNullParameter(settingsScope, "scope");
                String string = fragment2.getString(R.string.grant_manually_in_settings_notification);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string1 = fragment2.getString(R.string.go_to_settings_text);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                // The cancel text is fetched last and passed without a null check.
                settingsScope.showForwardToSettingsDialog(arrayList, string, string1, fragment2.getString(R.string.cancel_text));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment2, "$this_requestReadExternalStoragePermission");
                Intrinsics.checkNotNullParameter(settingsScope, "scope");
                String string = fragment2.getString(R.string.grant_manually_in_settings_notification);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string1 = fragment2.getString(R.string.go_to_settings_text);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                settingsScope.showForwardToSettingsDialog(arrayList, string, string1, fragment2.getString(R.string.cancel_text));
                return;
            }
            // Kinds other than 1 and 3, including 0 and 2, land here.
            default: {
                Intrinsics.checkNotNullParameter(fragment2, "$this_requestStoragePermission");
                Intrinsics.checkNotNullParameter(settingsScope, "scope");
                String string = fragment2.getString(R.string.grant_manually_in_settings_notification);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string1 = fragment2.getString(R.string.go_to_settings_text);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                settingsScope.showForwardToSettingsDialog(arrayList, string, string1, fragment2.getString(R.string.cancel_text));
                return;
            }
        }
    }
}
