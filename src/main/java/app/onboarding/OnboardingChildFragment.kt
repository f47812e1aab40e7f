package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentOnboardingChildBinding
import app.ui.base.BaseFragment
import app.ui.binding.LayoutBinding
import com.bumptech.glide.e_2
import kotlin.jvm.internal.k_2

class OnboardingChildFragment: BaseFragment<FragmentOnboardingChildBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutBinding {
        return FragmentOnboardingChildBinding.inflate(inflater, container, false)
    }

    override fun setupView() {
        // Without arguments the view keeps its layout defaults and nothing is bound.
        arguments?.let { bundle ->
            if (bundle.getBoolean("KEY_FULL_NATIVE_ADS")){
                k_2.w(this, binding.nativeAdView, "native_full")
            }else{
                // Bundle.getInt returns 0 for a missing key, so absent extras pass resource id 0
                // to the setters below.
                bundle.getInt("EXTRA_IMAGE").let { image ->
                    e_2.r(binding.imageOnboarding, image)
                }

                // setText with id 0 throws Resources.NotFoundException, so both text keys must be
                // supplied for non-ad pages.
                bundle.getInt("KEY_PRIMARY_TEXT").let { primaryText ->
                    binding.primaryOnboarding.setText(primaryText)
                }

                bundle.getInt("KEY_SECONDARY_TEXT").let { secondaryText ->
                    binding.secondaryOnboarding.setText(secondaryText)
                }

                // Background id 0 clears the background rather than failing.
                bundle.getInt("EXTRA_BACKGROUND").let { background ->
                    binding.rootLayout.setBackgroundResource(background)
                }
            }
        }
    }
}
