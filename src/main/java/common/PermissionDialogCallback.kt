package common

import androidx.fragment.app.Fragment
import com.evnelia.animation.R
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

/**
 * The dialogs of a storage permission request: kind 4 explains why the permission is needed,
 * kind 5 sends the user to the app settings after a permanent denial.
 */
class PermissionDialogCallback(val kind: Int, val fragment: Fragment) : ExplainReasonCallback, ForwardToSettingsCallback {
    /**
     * Both dialogs show the same gallery message and an OK button.
     */
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(
            deniedList,
            fragment.getString(R.string.permission_gallery_message_text),
            fragment.getString(android.R.string.ok)
        )
    }

    /**
     * Shown after a permanent denial, when only the app settings can still grant the permission.
     */
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(
            deniedList,
            fragment.getString(R.string.permission_gallery_message_text),
            fragment.getString(android.R.string.ok)
        )
    }
}
