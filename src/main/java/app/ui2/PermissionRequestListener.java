package app.ui2;

import androidx.fragment.app.Fragment;

import permissions.PermissionResultListener;

/**
 * Holds the fragment, deny action and kind given at construction. All fields are final.
 */
public final class PermissionRequestListener implements PermissionResultListener {
    public final int kind;
    public final Runnable denyAction;
    public final Fragment fragment;

    public PermissionRequestListener(Fragment fragment2, Runnable runnable, int i) {
        this.kind = i;
        this.fragment = fragment2;
        this.denyAction = runnable;
    }
}
