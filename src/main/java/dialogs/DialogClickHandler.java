/*
 * Dialog click listener whose kind picks the action. Kind 0 passes the activity and its own
 * package name to BarcodeUtils.openMarketPage, kind 1 rebuilds the content of a DeviceAuthDialog,
 * and any other kind forwards the click to x_2.a. Only that last branch uses the clicked button
 * index.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;
import com.vungle.ads.internal.presenter.x_2;

import app.media.BarcodeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Activity activity = (Activity) target;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                BarcodeUtils.openMarketPage(activity, activity.getPackageName());
                return;
            case 1:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) target;
                int i = DeviceAuthDialog.n;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                // The view from e(false) becomes the dialog's content only while a Dialog exists;
                // the stored request, if any, is then passed to l.
                View contentView = deviceAuthDialog.e(false);
                Dialog dialog = deviceAuthDialog.getDialog();
                if (dialog != null) {
                    dialog.setContentView(contentView);
                }
                LoginClient.Request request = deviceAuthDialog.m;
                if (request != null) {
                    deviceAuthDialog.l(request);
                    return;
                }
                return;
            default:
                // Passes the target, the dialog and the button index unchanged.
                x_2.a((x_2) target, dialogInterface, which);
                return;
        }
    }
}
