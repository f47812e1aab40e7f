// Stand-in for an obfuscated Vungle SDK presenter dialog step (com.vungle.ads.internal.presenter.x_2)
// that dialogs/DialogClickHandler.java runs on a button click; the SDK is not served.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class x_2 {

    public static void a(x_2 presenter, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
