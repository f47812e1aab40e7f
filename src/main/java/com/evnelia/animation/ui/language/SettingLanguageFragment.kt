/*
 * Lets the user pick an app language from LanguageRepository's list and holds the pick in
 * languageCode until the submit button, the onboard submit button, the back button or system back
 * calls recreateAndNavigate after a fullscreen ad. setupViews wires the adapter, whose click
 * callback only writes the tapped item's code into languageCode, and it marks the entry matching
 * KEY_LANGUAGE in "SHARE_PREF" as selected. recreateAndNavigate saves the code to preferences and
 * through LocaleHelper, then recreates the activity. On a first launch it routes to onboarding or
 * main depending on RemoteConfig's start mode; otherwise it pops back. The same preference file
 * and KEY_IS_SHOW_ON_BOARDING flag are used by the onboarding fragments.
 */
package com.evnelia.animation.ui.language

import a9.LanguageRepository
import com.evnelia.animation.model.StartMode
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.evnelia.animation.R
import app.ui.binding.ThemedBindingFragment
import config.RemoteConfig
import util.AppUtils
import app.language.support.SettingLanguageFragmentArgs
import animation.adapter.LanguageAdapter
import y8.FragmentSettingLanguageBinding
import app.locale.LocaleHelper
import java.util.Locale

class SettingLanguageFragment : ThemedBindingFragment<FragmentSettingLanguageBinding>() {
    val args: SettingLanguageFragmentArgs by navArgs()

    /**
     * Lazy, so the adapter is built on first access in setupViews; its callback records the tapped
     * code but persists nothing until recreateAndNavigate runs.
     */
    val languageAdapter = lazy {
        LanguageAdapter { languageCode = it.languageCode }
    };
    private var isEnabled = true;
    /**
     * Starts as "en" and is replaced with the stored language in setupViews; the back handlers
     * compare it with the stored value to choose the ad placement.
     */
    var languageCode: String = "en";
    var isLoadNativeAd = true
    /**
     * Inverts the "shouldShowNative" argument, so a missing bundle or key gives true and therefore
     * false here, which leaves toolbarFromOnboard visible.
     */
    private val shouldHideToolbar by lazy { (arguments?.getBoolean("shouldShowNative") ?: true).not() }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingLanguageBinding {
        return FragmentSettingLanguageBinding.inflate(inflater, container, false)
    }

    /**
     * Analytics and ad calls through AppUtils run before the views are configured.
     */
    override fun setupViews() {
        AppUtils.logEvent(this, "language_show", null)

        binding.toolbarFromOnboard.visibility = if (!shouldHideToolbar) View.VISIBLE else View.GONE

        with(languageAdapter.value) {
            binding.recyclerViewLanguage.adapter = this
            binding.recyclerViewLanguage.itemAnimator = DefaultItemAnimator()
        }

        binding.buttonSubmit.setOnClickListener {
            AppUtils.logEvent(this, "language_click_done", null)
            // Navigation happens only inside the ad callback, so both submit buttons take the same
            // path and differ only in their event and placement names.
            AppUtils.showFullscreenAd(this, "full_save") {
                recreateAndNavigate()
            }
        }

        binding.buttonSubmitFromOnboard.setOnClickListener {
            AppUtils.logEvent(this, "language_click_done_onboard", null)
            AppUtils.showFullscreenAd(this, "full_start") {
                recreateAndNavigate()
            }
        }

        // Each run of setupViews resets the pending pick to the stored language, so a choice that
        // was never applied is dropped.
        languageCode = requireContext().getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "en") ?: "en"
        // Mark the language saved in preferences as the selected one
        languageAdapter.value.submitList(LanguageRepository.languages.map {
            // Exactly the entry whose code equals the stored language gets isSelected true; every
            // other copy gets false.
            it.copy(
                isSelected = it.languageCode == (requireContext()
                    .getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE)
                    .getString("KEY_LANGUAGE", "en") ?: "en")
            )
        })


        binding.buttonBack.setOnClickListener {
            val savedLanguage = requireContext().getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE)
                .getString("KEY_LANGUAGE", "en")
            // The placement is "full_save" when the pick differs from the stored value (stored
            // "en", picked "fr"), otherwise "back_click"; either way recreateAndNavigate runs, so
            // an unchanged language is still re-applied.
            AppUtils.showFullscreenAd(this, if (languageCode != savedLanguage) "full_save" else "back_click") {
                recreateAndNavigate()
            }
        }

        // System back uses the same placement choice and completion as the back button.
        AppUtils.handleBackPressed(this) {
            val savedLanguage = requireContext().getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE)
                .getString("KEY_LANGUAGE", "en")
            AppUtils.showFullscreenAd(
                this,
                if (languageCode != savedLanguage) "full_save" else "back_click"
            ) {
                recreateAndNavigate()
            }
        }
        AppUtils.showNativeAd(this, binding.nativeAdView, "native_language")
    }

    /** The language picked on this screen. */
    val selectedLanguage: String
        get() = languageCode

    /** True when the screen was opened from the settings. */
    val fromSettings = lazy { args.fromSettings }

    /** Applies the picked language: recreates the activity and routes on. */
    fun applyLanguage() = recreateAndNavigate()

    fun recreateAndNavigate() {
        // When the fragment is detached, the method returns without saving or navigating anything.
        val activity = activity ?: return
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // later reads in this process see the new code.
        activity.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", languageCode).apply()
        LocaleHelper.saveLocale(activity, Locale.forLanguageTag(languageCode))
        // The recreate call comes before the navigation calls below, which still run on this
        // fragment instance.
        activity.recreate()
        val startMode = RemoteConfig.startMode()
        // A missing flag defaults to true, so a device that has never stored it counts as a first
        // launch.
        val firstLaunch = activity.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE)
                .getBoolean("KEY_IS_SHOW_ON_BOARDING", true)
        if (firstLaunch) {
            // Clearing the flag here means later visits to this screen take the popBackStack
            // branch.
            activity.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("KEY_IS_SHOW_ON_BOARDING", false)
                .apply()
            // Only StartMode.V_B goes to onboarding; every other start mode goes straight to the
            // main screen.
            if (startMode == StartMode.V_B) {
                AppUtils.navigateTo(
                    this@SettingLanguageFragment,
                    R.id.onboardingFragment,
                    null
                )
            } else {
                AppUtils.navigateTo(
                    this@SettingLanguageFragment,
                    R.id.mainFragment,
                    null
                )
            }
        }
        else AppUtils.popBackStack(this@SettingLanguageFragment)
    }
}
