package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import app.animation.viewmodel.StickerViewModel
import app.databinding.FpsDialogBinding
import app.lambdas.SwitchLambda
import app.observers.ObserverAdapter
import app.seekbar.SeekBarListener
import com.evnelia.animation.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import tool.ToolMode

/**
 * Frame-rate choice dialog; AdStorage.newFpsDialog fills these fields. The frames reach the player
 * through SwitchLambda kind 24, the seek bar through SeekBarListener's else branch, and apply hands
 * the chosen fps to callback.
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
    val framesViewModel: StickerViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fps_dialog, container, false)
        binding = FpsDialogBinding(root, root.findViewById(R.id.sivPreview), root.findViewById(R.id.framePlayer))
        // selectedIndex carries the starting fps itself, not a list position. It seeds both the
        // player rate and the seek bar progress.
        fps = selectedIndex
        binding!!.framePlayer.fps = fps
        root.findViewById<SeekBar>(R.id.seekbarFps)!!.let {
            it.progress = fps
            // Kind 0 takes SeekBarListener's else branch, which keeps fps in step with the bar.
            it.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        }
        root.findViewById<View>(R.id.buttonApply)!!.setOnClickListener {
            // Hands over fps as last set, then closes. With a null callback, apply only closes.
            callback?.invoke(fps)
            dismiss()
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The draw screen passes the template's frame URLs, a new project its frames as bitmaps.
        if (toolMode == ToolMode.DRAW) {
            // In draw mode animationList must hold URL strings. The cast is unchecked, so other
            // elements fail only when used.
            framesViewModel.loadSharedBitmaps(animationList as List<String>)
            // Frames reach the player once the view model has loaded them, and stop with the
            // view's lifecycle.
            framesViewModel.secondaryBitmaps.observe(viewLifecycleOwner, ObserverAdapter(14, SwitchLambda(this, 24)))
        } else {
            SwitchLambda(this, 24).invoke(items)
        }
    }
}
