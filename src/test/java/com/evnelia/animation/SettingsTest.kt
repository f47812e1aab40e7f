/*
 * Checks the settings screen reached from main: language change, sharing the store link, the
 * rating dialog, feedback mail, the policy and terms pages, the consent form and back navigation,
 * plus leaving main when the exit dialog is turned off. Before each test returningUser clears
 * static singletons kept from an earlier test and marks onboarding as shown, so the splash routes
 * to main. After each test the Remote Config values are cleared. openSettings builds the activity,
 * waits past the splash and clicks the settings button, and every click idles three seconds so
 * navigation, dialogs and toasts settle before assertions. Started intents are read from the
 * shadow activity's queue.
 */
package com.evnelia.animation

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfigHolder
import app.ui.handlers.ExitDialogFragment
import appcore.AppContainer
import com.bg.common.rate.ApplicationRatingBar
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.material.appbar.MaterialToolbar
import consent.RewardAdManager
import consentapi.ConsentForm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import rate.RateAppDialogFragment
import remoteconfig.ConfigComponent
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads the controller each time, so it follows the activity the current test built.
     */
    private val activity get() = controller.get()

    private fun remoteValues(values: Map<String, String>?) =
        (AppContainer.getDefaultInstance().getComponent(ConfigComponent::class.java) as ConfigComponent)
            .defaultClient.store.active.put(values)

    /** A fresh process whose onboarding was already shown: the splash routes to main. */
    @Before
    fun returningUser() {
        // These statics outlive one test in the same JVM; nulling them lets the new application
        // rebuild them, and the consent status goes back to UNKNOWN.
        AdConfigHolder.instance = null
        RewardAdManager.instance = null
        zzj.consentStatus = zzj.UNKNOWN
        // commit stores the flag synchronously before any activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_IS_SHOW_ON_BOARDING", false).commit()
    }

    @After
    fun clearRemoteValues() = remoteValues(null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun host() = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    private fun destination() = host().navController.currentDestination!!.id

    private fun shown(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    private fun click(id: Int) {
        // The view is searched only in the shown destination; a missing id fails here.
        shown().requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    /** Main, then the settings button of main. */
    private fun openSettings() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Remote Config fetches on its own thread: the main thread runs until the splash has gone on
        for (i in 0 until 50) if (host().navController.currentDestination?.id == R.id.splashFragment) { Thread.sleep(100); idle() }
        // The splash must have gone to main before the settings button can be clicked.
        assertEquals(R.id.mainFragment, destination())
        click(R.id.buttonSettings)
        assertEquals(R.id.settingsFragment, destination())
    }

    /**
     * Pops the oldest started intent; the !! fails when nothing was started.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity!!

    /** Opens the rate dialog (submit off), picks [stars], runs [check] on its view, then submits. */
    private fun rateWith(stars: Float, check: (View) -> Unit = {}) {
        // The dialog is a fragment added to the activity's manager under the tag
        // RateAppDialogFragment.
        click(R.id.buttonRate)
        val dialog = activity.supportFragmentManager.findFragmentByTag("RateAppDialogFragment") as RateAppDialogFragment
        val view = dialog.requireView()
        // Submit stays off until a star is picked.
        assertFalse(view.findViewById<View>(R.id.actionButton)!!.isEnabled)
        view.findViewById<ApplicationRatingBar>(R.id.ratingBar)!!.rating = stars
        // check runs before the submit, so it sees the dialog after the rating has changed.
        check(view)
        view.findViewById<View>(R.id.actionButton)!!.performClick()
        idle()
    }

    @Test
    fun languageRowOpensLanguageFromSettingsAndComesBack() {
        openSettings()
        click(R.id.buttonLanguage)
        assertEquals(R.id.settingLanguageFragment, destination())
        // The language screen must know it was opened from settings.
        assertTrue(shown().requireArguments().getBoolean("isFromSetting"))
        val list = shown().requireView().findViewById<RecyclerView>(R.id.recyclerViewLanguage)!!
        // Position 1 is a language other than the default; the lookup returns null if that row is
        // not laid out.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        click(R.id.buttonSubmit)
        // The default en means a missing value fails the check, like an unchanged one.
        val saved = activity.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "en")
        assertTrue(saved != "en")
        // Submitting from settings returns to settings.
        assertEquals(R.id.settingsFragment, destination())
    }

    @Test
    fun shareSendsTheStoreLinkThroughAChooser() {
        openSettings()
        click(R.id.buttonShare)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The send intent's text must carry the app's store page link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("https://play.google.com/store/apps/details?id=com.evnelia.animation"))
    }

    @Test
    fun starsShowTheirImageAndTurnSubmitOnThenTwoThankAndFiveOpenTheStore() {
        openSettings()
        rateWith(2f) { view ->
            assertTrue(view.findViewById<View>(R.id.actionButton)!!.isEnabled)
            val image = view.findViewById<ImageView>(R.id.previewImage)!!.drawable
            // createdFromResId shows which resource built the drawable: two stars must show
            // img_rate_2.
            assertEquals(R.drawable.img_rate_2, shadowOf(image).createdFromResId)
        }
        // Two stars only thank the user: a toast, no started intent, and the dialog is gone.
        assertEquals(activity.getString(R.string.rate_thanks), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("RateAppDialogFragment") == null)
        // A second round reopens the dialog; five stars must open the store through a market URI.
        rateWith(5f)
        val store = started()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.evnelia.animation", store.dataString)
    }

    @Test
    fun feedbackOpensAMailIntent() {
        openSettings()
        click(R.id.buttonFeedback)
        val mail = started()
        // SENDTO with a bare mailto: lets the mail app pick the recipient, with the subject
        // Feedback.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun policyAndTermsOpenTheirPages() {
        openSettings()
        click(R.id.buttonPolicy)
        // The policy page opens through its own web address; terms follow the same way.
        assertEquals("https://studio.example/privacy-policy.php", started().dataString)
        click(R.id.buttonTerm)
        val terms = started()
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://studio.example/term-and-condition.php", terms.dataString)
    }

    @Test
    fun privacyConsentShowsTheFormAgain() {
        openSettings()
        // The count before the click, so the check below is on the increase alone.
        val before = ConsentForm.shownCount
        assertEquals(View.VISIBLE, shown().requireView().findViewById<View>(R.id.buttonCmp)!!.visibility)
        // Clearing the log leaves only the events logged by this click.
        ShadowLog.clear()
        click(R.id.buttonCmp)
        // The consent form is shown exactly once more.
        assertEquals(before + 1, ConsentForm.shownCount)
        // ConsentShowCallback reports the message to the settings screen's ConsentCallback
        val events = ShadowLog.getLogsForTag("TAG::").map { it.msg }
        assertTrue(events.containsAll(listOf("settings_click_cmp", "cmp_message_show")))
    }

    @Test
    fun backFromSettingsReturnsToMainWhereBackAsksToExit() {
        openSettings()
        val toolbar = shown().requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
        assertEquals(R.id.mainFragment, destination())
        // Back on main must not leave the app but ask first.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val home = shown().childFragmentManager.fragments.first { it is com.evnelia.animation.ui.home.HomeFragment }
        // The exit dialog is a child fragment of HomeFragment, not of the activity.
        assertTrue(home.childFragmentManager.fragments.any { it is ExitDialogFragment })
    }

    @Test
    fun backOnMainLeavesWithoutAskingWhenTheExitDialogIsOff() {
        // The flag is written before the activity exists, so main reads it when back is pressed.
        remoteValues(mapOf("is_show_dialog_exit_app" to "false"))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Remote Config fetches on its own thread: the main thread runs until the splash has gone on
        for (i in 0 until 50) if (host().navController.currentDestination?.id == R.id.splashFragment) { Thread.sleep(100); idle() }
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // With the dialog off, back on main finishes the activity at once.
        assertTrue(activity.isFinishing)
    }
}
