/*
 * Builds the settings screen as a list of ItemSettings rows, each wired to an app action such as
 * sharing, rating, policy and terms pages, language choice or consent. setupViews registers the
 * back and redirect results, hooks up the toolbar and every row, and shows the consent row only
 * when ConsentManager reports it available. createBinding inflates the layout and requires each
 * row and the toolbar to exist before returning the binding.
 */
package com.evnelia.animation.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.binding.ThemedBindingFragment
import com.evnelia.animation.R
import com.evnelia.animation.ui.component.ItemSettings
import com.google.android.material.appbar.MaterialToolbar
import consent.ConsentManager
import databinding.FragmentSettingsBinding
import app.ui.handlers.SettingsBackAction
import app.ui.handlers.SettingsClickListener
import util.AppUtils

class SettingsFragment : ThemedBindingFragment<FragmentSettingsBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        logShowScreen("settings_show", null)
        // A back-pressed result handed back to this screen is given an empty handler.
        setBackPressedResult { }
        // The toolbar's navigation click is handed to SettingsBackAction created with this
        // fragment and 0.
        AppUtils.setToolbarNavigationClick(this, SettingsBackAction(this, 0))
        // When a redirect result is delivered back to this screen, the hosting activity is
        // finished rather than just this fragment popped.
        setRedirectResult { requireActivity().finish() }
        binding.buttonShare.setOnClickListener {
            requireActivity().shareApp()
        }
        binding.buttonRate.setOnClickListener {
            requireActivity().rateUs()
        }
        binding.buttonFeedback.setOnClickListener {
            // Feedback and consent use SettingsClickListener with kinds 2 and 6, built fresh on
            // each click and invoked with the clicked view.
            SettingsClickListener(this, 2).onClick(it)
        }
        binding.buttonPolicy.setOnClickListener {
            requireActivity().openPolicyPage()
        }
        binding.buttonTerm.setOnClickListener {
            requireActivity().openTermsPage()
        }
        binding.buttonLanguage.setOnClickListener {
            // Opens the shared language picker through the parent fragment manager, passing false.
            parentFragmentManager.loadCommonLanguage(false)
        }
        binding.buttonCmp.setOnClickListener {
            SettingsClickListener(this, 6).onClick(it)
        }
        // If the fragment has no activity at this point, the consent row keeps whatever visibility
        // the layout gives it.
        activity?.let { activity ->
            binding.buttonCmp.visibility =
                if (ConsentManager.getInstance(activity).isAvailable(activity)) View.VISIBLE else View.GONE
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSettingsBinding {
        // Inflated without attaching, and the root is cast to LinearLayout when building the
        // binding.
        val viewRoot = inflater.inflate(R.layout.fragment_settings, container, false)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(viewRoot.resources.getResourceName(id))
        )
        // Each row lookup throws a NullPointerException carrying the resource name if the layout
        // lacks that ID.
        val buttonCmp = viewRoot.findViewById<ItemSettings>(R.id.buttonCmp)
            ?: throw missingView(R.id.buttonCmp)
        val buttonFeedback = viewRoot.findViewById<ItemSettings>(R.id.buttonFeedback)
            ?: throw missingView(R.id.buttonFeedback)
        val buttonLanguage = viewRoot.findViewById<ItemSettings>(R.id.buttonLanguage)
            ?: throw missingView(R.id.buttonLanguage)
        val buttonPolicy = viewRoot.findViewById<ItemSettings>(R.id.buttonPolicy)
            ?: throw missingView(R.id.buttonPolicy)
        val buttonRate = viewRoot.findViewById<ItemSettings>(R.id.buttonRate)
            ?: throw missingView(R.id.buttonRate)
        val buttonShare = viewRoot.findViewById<ItemSettings>(R.id.buttonShare)
            ?: throw missingView(R.id.buttonShare)
        val buttonTerm = viewRoot.findViewById<ItemSettings>(R.id.buttonTerm)
            ?: throw missingView(R.id.buttonTerm)
        val toolbar = viewRoot.findViewById<MaterialToolbar>(R.id.toolbar)
            ?: throw missingView(R.id.toolbar)
        // The toolbar is looked up and checked but not passed in; setupViews reaches it through
        // AppUtils instead.
        return FragmentSettingsBinding(
            viewRoot as LinearLayout,
            buttonCmp,
            buttonFeedback,
            buttonLanguage,
            buttonPolicy,
            buttonRate,
            buttonShare,
            buttonTerm
        )
    }
}
