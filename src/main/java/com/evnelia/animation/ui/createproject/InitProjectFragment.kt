/*
 * Collects the settings for a new project: a name, a background image and a frame rate. The name
 * field turns the open-draw button on and off, the seek bar feeds frameRate, and the
 * activity-scoped BackgroundViewModel feeds backgroundPath. Because that view model is scoped to
 * the activity, a background chosen on another screen of the same activity comes back through the
 * observer here. The three click targets share InitClickListener and differ only by the index 0, 1
 * or 2.
 */
package com.evnelia.animation.ui.createproject

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import app.ui.binding.ThemedBindingFragment
import app.createproject.callbacks.InitClickListener
import com.evnelia.animation.databinding.FragmentInitProjectBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.createproject.callbacks.CreateProjectFragmentArgs
import com.evnelia.animation.R
import util.addBackPressedCallback
import util.loadImage
import util.sendEvent
import util.showNativeAd
import app.animation.viewmodel.BackgroundViewModel

class InitProjectFragment : ThemedBindingFragment<FragmentInitProjectBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: BackgroundViewModel by activityViewModel()

    /**
     * Starts at 6 and seeds the seek bar. It changes only when a drag ends, because
     * onProgressChanged leaves it alone while the thumb moves.
     */
    var frameRate: Int = 6
    var backgroundPath: String = "androidData/background2.0/BG_1.png"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInitProjectBinding.inflate(inflater, container, false)

    override fun setupViews() {
        sendEvent("create_project_show", null)

        // The open-draw button is enabled once the name has at least one character. For example,
        // typing "a" gives length 1 and enables it, and clearing the text gives 0 and disables it.
        binding!!.editTextProjectName.addTextChangedListener(
            afterTextChanged = { editable ->
                val length = editable?.length ?: 0
                binding!!.buttonOpenDraw.isEnabled = length > 0
            }
        )

        binding!!.imageViewBackgroundPreview.loadImage(backgroundPath)

        binding!!.buttonChooseBackground.setOnClickListener(InitClickListener(this, 0))

        binding!!.seekbarFrameRate.progress = frameRate

        binding!!.seekbarFrameRate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let { frameRate = it.progress }
            }
        })

        // LiveData replays its latest value when the view becomes active, so an earlier selection
        // replaces the default path in both the preview and backgroundPath.
        viewModel.selectedBackground.observe(viewLifecycleOwner) { background ->
            binding!!.imageViewBackgroundPreview.loadImage(background.path)
            backgroundPath = background.path
        }

        binding!!.buttonOpenDraw.setOnClickListener(InitClickListener(this, 1))

        binding!!.toolbar.setNavigationOnClickListener(InitClickListener(this, 2))

        addBackPressedCallback {
            findNavController().popBackStack()
        }
        showNativeAd(binding!!.nativeAdView, "native_create")
    }
}
