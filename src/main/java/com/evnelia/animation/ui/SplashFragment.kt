/*
 * Runs the splash screen: it shows the splash image, logs a first-launch event once, then loads
 * the ad configuration and, when that chain finishes, moves on through buttonStart. Whether ad
 * loading waits on the CategoryViewModel depends on the remote "location_check_internet" value.
 * loadAdsConfig wires a chain in which AdConfigLoader is registered on RemoteConfig with the
 * onConfigLoaded step, which initializes RewardAdManager with a callback that runs buttonStart on
 * the main activity.
 */
package com.evnelia.animation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import adconfig.AdConfigLoader
import app.ads.AdStorage
import app.ui.binding.ThemedBindingFragment
import java.lang.Runnable
import com.airbnb.lottie.LottieAnimationView
import com.evnelia.animation.R
import com.google.android.material.textview.MaterialTextView
import consent.RewardAdManager
import databinding.FragmentSplashBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import config.RemoteConfig
import app.animation.viewmodel.CategoryViewModel
import app.core.DispatchRunnable

class SplashFragment : ThemedBindingFragment<FragmentSplashBinding>() {
    private val splashViewModel: CategoryViewModel by viewModel()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        logShowScreen("splash_show", null)
        // Loads the splash drawable into the image view.
        with(binding.gifSplash) {
            load(R.drawable.gif_splash)
        }

        // Kiểm tra xem có phải lần đầu tiên sử dụng hay không
        activity?.let {
            val sharedPref = it.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE)
            // A missing key reads as true, so a fresh install counts as the first use.
            val isFirstTimeUsing = sharedPref.getBoolean("KEY_IS_FIRST_TIME_USING", true)

            if (isFirstTimeUsing) {
                // Nếu là lần đầu tiên sử dụng, gọi logShowScreen với một chuỗi khác
                logShowScreen("splash_show_0", null)

                // Đặt giá trị cờ thành false để đánh dấu rằng đã sử dụng ít nhất một lần
                val editor = it.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE).edit()
                // apply writes in the background; the flag is false from the next launch on, so
                // "splash_show_0" is logged only once per install.
                editor.putBoolean("KEY_IS_FIRST_TIME_USING", false).apply()
            }
        }

        // A blank value or "splash" means the connection check happens here; any other value skips
        // it and loads ads immediately.
        if (RemoteConfig().getThisLocation("location_check_internet").isEmpty()
            || RemoteConfig().getThisLocation("location_check_internet") == "splash"
        ) {
            // Marks the view model as loading, and every later hasError emission calls
            // loadAdsConfig, so more than one emission calls it more than once.
            splashViewModel.isLoading.value = true
            splashViewModel.hasError.observe(viewLifecycleOwner) {
                loadAdsConfig()
            }
        } else {
            loadAdsConfig()
        }
    }

    fun loadAdsConfig() {
        activity?.let { activity ->
            val callback = Runnable {
                doOnMainActivity {
                    buttonStart()
                }
            }
            val consentManager = RewardAdManager.getInstance(activity)
            // Kept as a lambda so RewardAdManager is initialized only when AdConfigLoader invokes
            // it, not while this method runs.
            val onConfigLoaded = { consentManager.initialize(activity, callback) }
            val adConfig = AdStorage.getConfigHolder(activity)
            val remoteConfig = RemoteConfig()
            // The loader gets the unit and placement keys, the stored ad config holder and the
            // activity, and is registered on this RemoteConfig instance.
            remoteConfig.addCallback(
                AdConfigLoader(
                    remoteConfig,
                    "ads_config_unit_anitoon",
                    "ads_config_placement_anitoon",
                    adConfig,
                    activity,
                    onConfigLoaded
                )
            )
        }
    }

    /** Routes on from the splash screen (DispatchRunnable kind 20). */
    fun buttonStart() {
        activity?.let { DispatchRunnable(20, it, this).run() }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSplashBinding {
        // The lookups below only enforce that each view exists; the binding keeps just the root
        // and gifSplash.
        val viewRoot = inflater.inflate(R.layout.fragment_splash, container, false)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(viewRoot.resources.getResourceName(id))
        )
        val gifSearching = viewRoot.findViewById<LottieAnimationView>(R.id.gifSearching)
            ?: throw missingView(R.id.gifSearching)
        val gifSplash = viewRoot.findViewById<ImageView>(R.id.gifSplash)
            ?: throw missingView(R.id.gifSplash)
        val imageView2 = viewRoot.findViewById<ImageView>(R.id.imageView2)
            ?: throw missingView(R.id.imageView2)
        val imageView6 = viewRoot.findViewById<ImageView>(R.id.imageView6)
            ?: throw missingView(R.id.imageView6)
        val textLoading = viewRoot.findViewById<MaterialTextView>(R.id.textLoading)
            ?: throw missingView(R.id.textLoading)
        // The root must be a ConstraintLayout or this cast throws.
        return FragmentSplashBinding(viewRoot as ConstraintLayout, gifSplash)
    }
}
