package app.dialogs

import androidx.fragment.app.DialogFragment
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
    /** The dialog's frame-player binding, once its view exists. */
    @JvmField
    var binding: Any? = null
}
