/*
 * Fills one onboarding page from its arguments bundle. The page shows either a full native ad, or
 * an image, two texts and a background, all given as resource ids.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentOnboardingChildBinding
import app.ui.binding.ThemedBindingFragment as BaseFragment
import util.AppUtils

class OnboardingChildFragment: BaseFragment<FragmentOnboardingChildBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardingChildBinding {
        // Passing false leaves attaching the view to the caller.
        return FragmentOnboardingChildBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // With no arguments bundle, the page stays as inflated.
        arguments?.let { bundle ->
            if (bundle.getBoolean("KEY_FULL_NATIVE_ADS")){
                AppUtils.showNativeAd(this, binding.nativeAdView, "native_full")
            }else{
                // getInt returns 0 for a missing key, so any missing entry in this branch passes 0
                // as a resource id to its view.
                bundle.getInt("EXTRA_IMAGE").let { image ->
                    binding.imageOnboarding.load(image)
                }

                bundle.getInt("KEY_PRIMARY_TEXT").let { primaryText ->
                    binding.primaryOnboarding.setText(primaryText)
                }

                bundle.getInt("KEY_SECONDARY_TEXT").let { secondaryText ->
                    binding.secondaryOnboarding.setText(secondaryText)
                }

                bundle.getInt("EXTRA_BACKGROUND").let { background ->
                    binding.rootLayout.setBackgroundResource(background)
                }
            }
        }
    }
}
