/*
 * Detail screen for one AnimationPack passed as a navigation argument. It shows the pack's title,
 * frame count and frame list, and previews the frames as a looping animation whose speed follows a
 * number picker. Preview bitmaps arrive through StickerViewModel.secondaryBitmaps, which is reset
 * to an empty list and observed once the AnimationView has been laid out. Each emission rescales
 * the frames and restarts playback. Playback starts and stops with onStart and onStop, and
 * Continue opens the draw screen with the pack and the chosen frame rate.
 */
package com.evnelia.animation.ui.createanimation

import animation.adapter.FrameSelectorAdapter as FrameAdapter
import app.animation.callbacks.DrawFragmentArgs
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import app.animation.callbacks.DetailAnimationClickListener
import app.ui.binding.ThemedBindingFragment
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import com.evnelia.animation.adapter.FrameSelector
import com.evnelia.animation.model.AnimationPack
import databinding.DetailAnimationBinding
import app.fonts.FontLoader
import util.AppUtils
import app.animation.callbacks.DetailAnimationFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.animation.viewmodel.StickerViewModel

class DetailAnimationFragment : ThemedBindingFragment<DetailAnimationBinding>() {
    val args: DetailAnimationFragmentArgs by navArgs()

    /**
     * Read from navArgs on first access, and that same pack object is reused for every later read.
     */
    val animationPack: AnimationPack by lazy { args.animationPack }

    /**
     * The click callback ignores both of its arguments, so tapping a frame here has no effect.
     */
    private val frameAdapter by lazy { FrameAdapter { _, _ -> } }

    val framesViewModel: StickerViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DetailAnimationBinding =
        DetailAnimationBinding.inflate(inflater, group, false)

    override fun setupViews() {
        AppUtils.logEvent(this, "detail_animation_show", null)
        binding.apply {
            textTitle.text = animationPack.title
            val textTemperature = getString(R.string.number_frames_text, animationPack.listFrames.size)
            textNumberFrame.text = textTemperature
            listFrame.itemAnimator = DefaultItemAnimator()
            listFrame.adapter = frameAdapter
            frameAdapter.submitList(animationPack.listFrames.map { FrameSelector(it) })
            // Hands the frame list to the view model, but the preview itself is driven only by
            // secondaryBitmaps, which is observed below.
            framesViewModel.loadSharedBitmaps(animationPack.listFrames)

            // Seeds the LiveData with an empty list. An empty emission clears the preview, and
            // startAnimation then returns without starting a loop.
            framesViewModel.secondaryBitmaps.value = ArrayList<android.graphics.Bitmap>()

            // post delays observing until after the view has been laid out, so setListFrame scales
            // the frames to a real width and height.
            binding.animationView.post {
                framesViewModel.secondaryBitmaps.observe(viewLifecycleOwner) { bitmaps ->
                    binding.animationView.setListFrame(bitmaps as List<android.graphics.Bitmap>)
                    binding.animationView.startAnimation()
                }
            }
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            AppUtils.handleBackPressed(this@DetailAnimationFragment) { findNavController().popBackStack() }
            binding.apply {
                buttonIncrease.setOnClickListener(DetailAnimationClickListener(this@DetailAnimationFragment, 1))
                // Both buttons use the same listener class and are told apart only by the index, 1
                // or 2.
                buttonDecrease.setOnClickListener(DetailAnimationClickListener(this@DetailAnimationFragment, 2))
            }
            val font = FontLoader.load(R.font.poppins_medium, MainApplication.instance!!)
            frameRatePicker.apply {
                setSelectedTypeface(font)
                typeface = font
                // Matches AnimationView's default fps of 6, so the picker and the preview start in
                // agreement.
                value = 6
            }
            // The running loop picks up the new fps on its next delay without being restarted.
            frameRatePicker.setOnValueChangedListener { _, _, newVal ->
                binding.animationView.fps = newVal
            }
            binding.buttonContinue.setOnClickListener {
                // frameRatePicker.value is read at click time, so the draw screen gets the rate
                // currently shown.
                findNavController().navigate(R.id.action_detailAnimationFragment_to_drawFragment, DrawFragmentArgs(animationPack, frameRatePicker.value).toBundle())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Resumes playback when the screen returns to the foreground; if no frames are loaded yet,
        // startAnimation returns at once.
        binding.animationView.startAnimation()
    }

    override fun onStop() {
        super.onStop()
        // Stops the loop while the screen is hidden, and the frames stay in the view so onStart
        // can play them again.
        binding.animationView.stopAnimation()
    }

    companion object {
        const val DEFAULT_POSITION = 0
        const val INITIAL_VALUE = 0
    }
}
