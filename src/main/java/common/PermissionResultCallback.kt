package common

import androidx.fragment.app.Fragment
import com.permissionx.guolindev.callback.RequestCallback

/**
 * The end of a permission request: onGranted runs only when every requested permission was
 * granted; a denial does nothing. kind only tells the call sites apart.
 */
class PermissionResultCallback(val fragment: Fragment, val onGranted: Runnable, val kind: Int) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // A partial grant counts as a denial: nothing runs, even if some permissions were granted.
        if (allGranted) {
            onGranted.run()
        }
    }
}
