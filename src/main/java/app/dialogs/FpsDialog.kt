package app.dialogs

import androidx.fragment.app.DialogFragment
import app.databinding.FpsDialogBinding
import tool.ToolMode

/**
 * Frame-rate choice dialog; AdStorage.newFpsDialog fills these fields.
 */
class FpsDialog : DialogFragment() {
    @JvmField
    var animationList: List<*>? = null
    @JvmField
    var selectedIndex = 0
    @JvmField
    var callback: ((Any?) -> Any?)? = null
    @JvmField
    var toolMode: ToolMode? = null
    @JvmField
    var items: List<*>? = null
    var binding: FpsDialogBinding? = null
    var fps = 6
}
