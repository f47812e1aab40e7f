/*
 * Shows a looping preview of an animation pack received through navigation arguments. setupViews
 * asks PreviewLoaderViewModel to preload the pack's frames, then observes its previews LiveData:
 * when frames arrive they are handed to the AnimationView and the loading overlay is hidden. A
 * seek bar sets the playback rate through the frameRate field. createBinding inflates the layout
 * and fails early if any expected view is absent.
 */
package com.evnelia.animation.ui

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.ThemedBindingFragment
import app.ui.handlers.PreviewClickListener
import com.veltelix.ads.NativeAdView
import com.evnelia.animation.R
import com.evnelia.animation.model.AnimationPack
import com.evnelia.animation.ui.component.AnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import databinding.FragmentPreviewBinding
import navargs.PreviewFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.animation.viewmodel.PreviewLoaderViewModel
import util.AppUtils

class PreviewFragment : ThemedBindingFragment<FragmentPreviewBinding>() {
    /**
     * Filled from the navigation arguments, so this fragment must be reached through a navigation
     * action that supplies animationPack.
     */
    private val args: PreviewFragmentArgs by navArgs()

    /**
     * Read from the arguments on first access; setupViews touches it straight away, so args are
     * read during view setup.
     */
    val animationPack: AnimationPack by lazy {
        args.animationPack
    }

    /**
     * Starts at 6 and is rewritten only by the seek bar listener as 2 plus the progress, so it
     * never drops below 2 once the user drags.
     */
    var frameRate = 6

    private val previewViewModel: PreviewLoaderViewModel by viewModel()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        logShowScreen("detail_animation_show", null)

        // Loading starts before the observer is attached; a result that is already stored is still
        // delivered when observation begins.
        previewViewModel.preloadImages(animationPack.listFrames)

        // lắng nghe kết quả
        previewViewModel.previews.observe(viewLifecycleOwner) { frames ->
            with(binding) {
                // Runs on every emission, so a new frame list replaces the old one and playback
                // restarts. post defers the work to the view's message queue, so setListFrame
                // always runs before startAnimation on the UI thread.
                animationViewPreview.post { animationViewPreview.setListFrame(frames as List<Bitmap>); animationViewPreview.startAnimation() }
                // Hidden at once, before the posted block runs, so the overlay can disappear a
                // moment before the first frame is drawn.
                loadingView.visibility = View.GONE
            }
        }

        with(binding) {
            buttonOpenDraw.setOnClickListener(PreviewClickListener(this@PreviewFragment, 0))
            // Set before the listener is attached, so onProgressChanged does not fire here and
            // frameRate keeps its initial 6.
            seekbarFrameRate.progress = 6
            seekbarFrameRate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Offsets the zero-based progress by 2; for example, progress 4 gives
                    // frameRate 6, which is pushed straight to the view's fps.
                    frameRate = 2 + progress
                    binding.animationViewPreview.fps = frameRate
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            // The toolbar arrow navigates up, while the system back press below pops the back
            // stack; both leave this screen.
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }

        AppUtils.handleBackPressed(this) {
            findNavController().popBackStack()
        }
        // Fills the nativeAdView slot from the layout with the ad placement named "native_create".
        AppUtils.showNativeAd(this, binding.nativeAdView, "native_create")
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPreviewBinding {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root itself.
        val viewRoot = inflater.inflate(R.layout.fragment_preview, container, false)
        // Builds the error thrown when a lookup returns null, naming the missing ID by its
        // resource name.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(viewRoot.resources.getResourceName(id))
        )
        // Every lookup below must succeed or inflation throws, even for views not passed into the
        // binding; the layout must keep all of these IDs.
        val animationViewPreview = viewRoot.findViewById<AnimationView>(R.id.animationViewPreview)
            ?: throw missingView(R.id.animationViewPreview)
        val buttonOpenDraw = viewRoot.findViewById<AppCompatButton>(R.id.buttonOpenDraw)
            ?: throw missingView(R.id.buttonOpenDraw)
        val loadingView = viewRoot.findViewById<LinearLayout>(R.id.loadingView)
            ?: throw missingView(R.id.loadingView)
        val nativeAdView = viewRoot.findViewById<NativeAdView>(R.id.nativeAdView)
            ?: throw missingView(R.id.nativeAdView)
        val progressBar = viewRoot.findViewById<CircularProgressIndicator>(R.id.progressBar)
            ?: throw missingView(R.id.progressBar)
        val seekbarFrameRate = viewRoot.findViewById<AppCompatSeekBar>(R.id.seekbarFrameRate)
            ?: throw missingView(R.id.seekbarFrameRate)
        val textviewFrameRate = viewRoot.findViewById<TextView>(R.id.textviewFrameRate)
            ?: throw missingView(R.id.textviewFrameRate)
        val textviewFrameRate10 = viewRoot.findViewById<TextView>(R.id.textviewFrameRate10)
            ?: throw missingView(R.id.textviewFrameRate10)
        val textviewFrameRate2 = viewRoot.findViewById<TextView>(R.id.textviewFrameRate2)
            ?: throw missingView(R.id.textviewFrameRate2)
        val textviewFrameRate4 = viewRoot.findViewById<TextView>(R.id.textviewFrameRate4)
            ?: throw missingView(R.id.textviewFrameRate4)
        val textviewFrameRate6 = viewRoot.findViewById<TextView>(R.id.textviewFrameRate6)
            ?: throw missingView(R.id.textviewFrameRate6)
        val textviewFrameRate8 = viewRoot.findViewById<TextView>(R.id.textviewFrameRate8)
            ?: throw missingView(R.id.textviewFrameRate8)
        val toolbar = viewRoot.findViewById<MaterialToolbar>(R.id.toolbar)
            ?: throw missingView(R.id.toolbar)
        // The root is cast to ConstraintLayout, so changing the layout's root type makes this cast
        // fail at runtime.
        return FragmentPreviewBinding(
            viewRoot as ConstraintLayout,
            animationViewPreview,
            buttonOpenDraw,
            loadingView,
            nativeAdView,
            seekbarFrameRate,
            toolbar
        )
    }
}
