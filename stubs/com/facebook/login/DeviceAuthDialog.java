// Stand-in for Facebook Login's com.facebook.login.DeviceAuthDialog (facebook-login is not in this
// build), with the R8 member names dialogs/DialogClickHandler.java uses: n a constant, e(boolean)
// builds the content view, m the pending login request, l(request) starts the login, f() cancels it.
package com.facebook.login;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {

    public static int n;

    public LoginClient.Request m;

    public View e(boolean isSmartLogin) {
        return new View(requireContext());
    }

    public void l(LoginClient.Request request) {
        m = request;
    }

    public void f() {
        dismiss();
    }
}
