/*
 * PermissionX result callback that reacts only to a denial; onResult does not read the fragment or
 * kind it stores.
 */
package app.ui2;

import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class PermissionRequestListener implements RequestCallback {
    public final int kind;
    public final Runnable denyAction;
    public final Fragment fragment;

    public PermissionRequestListener(Fragment fragment2, Runnable runnable, int i) {
        this.kind = i;
        this.fragment = fragment2;
        this.denyAction = runnable;
    }

    /** A denial runs the deny action. */
    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // Nothing runs when every permission was granted or no action was given; the granted and
        // denied lists are ignored.
        if (!allGranted && denyAction != null) {
            denyAction.run();
        }
    }
}
