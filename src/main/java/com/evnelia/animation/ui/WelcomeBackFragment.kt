/*
 * Shows a welcome back screen whose only action is a continue button that navigates to the home
 * destination. createBinding inflates the layout, requires every listed view to exist, and keeps
 * only the root and the continue button in the binding.
 */
package com.evnelia.animation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltelix.ads.NativeAdView
import com.evnelia.animation.R
import com.google.android.material.card.MaterialCardView
import app.ui.binding.ThemedBindingFragment
import databinding.FragmentWelcomeBackBinding
import util.AppUtils

class WelcomeBackFragment : ThemedBindingFragment<FragmentWelcomeBackBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        binding.buttonContinue.setOnClickListener {
            // Navigates to homeFragment with no arguments bundle, so that destination must not
            // require any.
            AppUtils.navigateTo(this, R.id.homeFragment, null)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWelcomeBackBinding {
        // Inflated without attaching to container; the fragment manager attaches the returned
        // root.
        val viewRoot = inflater.inflate(R.layout.fragment_welcome_back, container, false)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(viewRoot.resources.getResourceName(id))
        )
        // Each lookup throws a NullPointerException naming the resource if the layout lacks that
        // ID, even for views the binding does not keep.
        val buttonContinue = viewRoot.findViewById<AppCompatButton>(R.id.buttonContinue)
            ?: throw missingView(R.id.buttonContinue)
        val cardView = viewRoot.findViewById<MaterialCardView>(R.id.cardView)
            ?: throw missingView(R.id.cardView)
        val imgIntroduce = viewRoot.findViewById<ImageView>(R.id.imgIntroduce)
            ?: throw missingView(R.id.imgIntroduce)
        val nativeAdView = viewRoot.findViewById<NativeAdView>(R.id.nativeAdView)
            ?: throw missingView(R.id.nativeAdView)
        val tvIntroduce = viewRoot.findViewById<TextView>(R.id.tvIntroduce)
            ?: throw missingView(R.id.tvIntroduce)
        val tvWelcome = viewRoot.findViewById<TextView>(R.id.tvWelcome)
            ?: throw missingView(R.id.tvWelcome)
        // The root is cast to ConstraintLayout, so the layout's root must stay of that type.
        return FragmentWelcomeBackBinding(viewRoot as ConstraintLayout, buttonContinue)
    }
}
