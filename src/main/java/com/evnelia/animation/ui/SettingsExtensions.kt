package com.evnelia.animation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.evnelia.animation.R
import rate.RateAppDialogFragment

/**
 * The helpers the settings screen calls: sharing, rating, the policy and terms pages, the language
 * screen, and the results other screens hand back to a fragment.
 */

/** Shares the store link of this app through the share sheet. */
fun Activity.shareApp() {
    // If the share sheet cannot open, the error is only printed and the user sees nothing.
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        // The link is built from packageName, so it follows the installed application id.
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=$packageName"
        )
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_subject)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Asks for a rating in the rate dialog. */
fun Activity.rateUs() {
    // Only a FragmentActivity can host the dialog; on any other activity nothing is shown.
    val manager = (this as? FragmentActivity)?.supportFragmentManager ?: return
    RateAppDialogFragment(null, null, getString(R.string.thanks_for_using_our_app_text))
        .show(manager, "RateAppDialogFragment")
}

fun Activity.openPolicyPage() = openPage(getString(R.string.privacy_policy_url))

fun Activity.openTermsPage() = openPage(getString(R.string.terms_url))

private fun Activity.openPage(url: String) {
    try {
        // With no app to handle the page, the ActivityNotFoundException is caught and only
        // printed.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens the language screen from the fragments this manager holds; isFirstOpen false marks it as
 * opened from the settings.
 */
fun FragmentManager.loadCommonLanguage(isFirstOpen: Boolean) {
    // The first fragment held is only used to reach the NavController. With no fragments, nothing
    // opens.
    val fragment = fragments.firstOrNull() ?: return
    val bundle = Bundle()
    // The flag is inverted: a first open passes isFromSetting false.
    bundle.putBoolean("isFromSetting", !isFirstOpen)
    NavHostFragment.findNavController(fragment).navigate(R.id.settingLanguageFragment, bundle)
}

/** Runs block when a screen opened from here hands back a back-pressed result. */
fun Fragment.setBackPressedResult(block: () -> Unit) {
    // viewLifecycleOwner exists only while the view does, so call this from setupViews or later.
    // The listener goes away with the view. The key must match the one the other screen sets.
    parentFragmentManager.setFragmentResultListener("KEY_BACK_PRESSED", viewLifecycleOwner) { _, _ -> block() }
}

/** Runs block when a screen opened from here hands back a redirect result. */
fun Fragment.setRedirectResult(block: () -> Unit) {
    // Same lifecycle rule as the back-pressed result. The key must match the one the other screen
    // sets.
    parentFragmentManager.setFragmentResultListener("KEY_REDIRECT", viewLifecycleOwner) { _, _ -> block() }
}
