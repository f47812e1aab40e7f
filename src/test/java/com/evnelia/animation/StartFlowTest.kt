/*
 * Follows a first launch from the splash through language choice and onboarding to main, and how
 * the Remote Config value start_mode changes that route. Before each test freshProcess resets
 * statics, and after each the Remote Config values are cleared. launch builds the activity, idles
 * and waits past the splash. The helpers take the activity as a parameter because a language
 * change recreates it, after which a test must switch to controller.get() to see the new instance.
 * Assertions read shared preferences, the ad config holder, events logged under the tag TAG:: and
 * the consent status.
 */
package com.evnelia.animation

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdConfigHolder
import appcore.AppContainer
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import consent.RewardAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import remoteconfig.ConfigComponent
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * Kept as a field because the activity it holds is replaced when a chosen language recreates
     * it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** Values as if Remote Config had fetched them (the stand-in fetches nothing). */
    private fun remoteValues(values: Map<String, String>?) =
        (AppContainer.getDefaultInstance().getComponent(ConfigComponent::class.java) as ConfigComponent)
            .defaultClient.store.active.put(values)

    /** A fresh process: no holder kept from an earlier test's application, consent unknown. */
    @Before
    fun freshProcess() {
        AdConfigHolder.instance = null
        RewardAdManager.instance = null
        zzj.consentStatus = zzj.UNKNOWN
    }

    @After
    fun clearRemoteValues() = remoteValues(null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    private fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Remote Config fetches on its own thread: the main thread runs until the splash has gone on
        for (i in 0 until 50) if (host(controller.get()).navController.currentDestination?.id == R.id.splashFragment) { Thread.sleep(100); idle() }
        // The activity returned may later be replaced; callers reread controller.get() after a
        // language change.
        return controller.get()
    }

    /**
     * The navigation host of the given activity, which must be the current one after a recreate.
     */
    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    private fun destination(activity: MainActivity) = host(activity).navController.currentDestination!!.id

    private fun shown(activity: MainActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    /**
     * The preferences file where the onboarding, first-use and language keys are kept.
     */
    private fun prefs(activity: MainActivity) = activity.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE)

    @Test
    fun firstLaunchLoadsConfigGathersConsentAndRoutesToLanguage() {
        val activity = launch()
        // Events are logged under the tag TAG::, which the assertions below read.
        val events = ShadowLog.getLogsForTag("TAG::").map { it.msg }
        assertTrue(events.containsAll(listOf("splash_show", "splash_show_0")))
        // The flag defaults to true when absent, so the check only passes once the launch has
        // stored false.
        assertFalse(prefs(activity).getBoolean("KEY_IS_FIRST_TIME_USING", true))
        // The loaded ad config must carry a placement for the splash.
        assertNotNull(AdConfigHolder.instance!!.cachedConfig!!.placements!!["splash"])
        // The default shared preferences file is named after the package plus _preferences; its
        // ad_manager entry must mention native_language.
        val adPrefs = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
        assertTrue(adPrefs.getString("ad_manager", "")!!.contains("native_language"))
        // Consent gathering must have ended with OBTAINED.
        assertEquals(zzj.OBTAINED, zzj.consentStatus)
        // start_mode V_B: language first
        assertEquals(R.id.settingLanguageFragment, destination(activity))
    }

    private fun text(activity: MainActivity, id: Int) = shown(activity).requireView().findViewById<TextView>(id)!!.text.toString()

    /**
     * done is the submit button's id, which is buttonSubmitFromOnboard on first launch and
     * buttonSubmit from settings.
     */
    private fun pickLanguage(activity: MainActivity, position: Int, done: Int) {
        val language = shown(activity).requireView()
        language.findViewById<RecyclerView>(R.id.recyclerViewLanguage)!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        language.findViewById<View>(done)!!.performClick()
        idle()
    }

    @Test
    fun germanPickedOnFirstLaunchShowsInOnboardingAndMainThenEnglishFromSettings() {
        var activity = launch()
        // Position 3 in the language list is the one the checks below expect to be German.
        pickLanguage(activity, 3, R.id.buttonSubmitFromOnboard)
        // Picking a language recreates the activity: the old one is destroyed and the controller
        // holds a new one.
        assertTrue(activity.isDestroyed && activity !== controller.get())
        activity = controller.get()
        assertEquals("de", prefs(activity).getString("KEY_LANGUAGE", null))
        // The stored language is also applied to the resources' locale.
        assertEquals("de", activity.resources.configuration.locales[0].language)
        assertEquals(R.id.onboardingFragment, destination(activity))
        assertEquals("Weiter", text(activity, R.id.buttonNext))
        val onboarding = shown(activity).requireView()
        // One click per onboarding page; the click on the last page leads to main.
        repeat(onboarding.findViewById<ViewPager2>(R.id.viewPager)!!.adapter!!.itemCount) {
            onboarding.findViewById<View>(R.id.buttonNext)!!.performClick()
            idle()
        }
        assertEquals(R.id.mainFragment, destination(activity))
        val menu = shown(activity).requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.menu
        // The bottom menu label is also translated.
        assertEquals("Meine Galerie", menu.findItem(R.id.menuAnimationBox).title)
        shown(activity).requireView().findViewById<View>(R.id.buttonSettings)!!.performClick()
        idle()
        shown(activity).requireView().findViewById<View>(R.id.buttonLanguage)!!.performClick()
        idle()
        assertEquals("Fertig", text(activity, R.id.buttonSubmit))
        // Position 0 switches back to English, which recreates the activity again.
        pickLanguage(activity, 0, R.id.buttonSubmit)
        activity = controller.get()
        assertEquals(R.id.settingsFragment, destination(activity))
        // The recreated settings screen shows the English title.
        assertEquals("Settings", shown(activity).requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.title)
    }

    @Test
    fun onboardingPagesLabelTheButtonShowTheHintRequestTheirAdsAndLeadToMain() {
        val activity = launch()
        // Submitting without picking moves on to onboarding.
        shown(activity).requireView().findViewById<View>(R.id.buttonSubmitFromOnboard)!!.performClick()
        idle()
        assertEquals(R.id.onboardingFragment, destination(controller.get()))
        val onboarding = shown(controller.get()).requireView()
        val pages = onboarding.findViewById<ViewPager2>(R.id.viewPager)!!.adapter!!.itemCount
        val next = onboarding.findViewById<TextView>(R.id.buttonNext)!!
        // Records each page's button text and whether the hint is shown, before clicking on.
        val seen = (0 until pages).map {
            val page = next.text.toString() to onboarding.findViewById<View>(R.id.textGuildOnboard)!!.isShown
            next.performClick()
            idle()
            page
        }
        val (nextText, start) = controller.get().getString(R.string.next_text) to controller.get().getString(R.string.start_text)
        // Four pages: the hint shows only on the second, and the last button reads the start text
        // instead of next.
        assertEquals(listOf(nextText to false, nextText to true, nextText to false, start to false), seen)
        val loads = ShadowLog.getLogsForTag("TAG::").map { it.msg }
        // Each of the three onboarding ads native_onboard1 to native_onboard3 must have been
        // requested.
        assertTrue(loads.containsAll((1..3).map { "loadNative: native_onboard$it" }))
        assertEquals(R.id.mainFragment, destination(controller.get()))
    }

    @Test
    fun onboardingAlreadyShownGoesStraightToMain() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // commit stores the flag before launch, so the splash sees onboarding as done.
        context.getSharedPreferences("SHARE_PREF", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_IS_SHOW_ON_BOARDING", false).commit()
        val activity = launch()
        assertEquals(R.id.mainFragment, destination(activity))
    }

    @Test
    fun startModeVAWithNewOnboardFlagOpensOnboardingWithoutAdsWhoseSkipLeadsToMain() {
        // V_A with the new onboarding flag routes to the onboarding screen without ads.
        remoteValues(mapOf("start_mode" to "V_A", "is_show_new_onboard" to "true"))
        val activity = launch()
        assertEquals(R.id.onboardingWithoutAdsFragment, destination(activity))
        // Skip leaves that onboarding straight for main.
        shown(activity).requireView().findViewById<View>(R.id.buttonSkip)!!.performClick()
        idle()
        assertEquals(R.id.mainFragment, destination(activity))
    }

    @Test
    fun startModeVDOpensMain() {
        // V_D skips language and onboarding.
        remoteValues(mapOf("start_mode" to "V_D"))
        val activity = launch()
        assertEquals(R.id.mainFragment, destination(activity))
    }

    @Test
    fun languageChosenInModeVCGoesToMain() {
        remoteValues(mapOf("start_mode" to "V_C"))
        val activity = launch()
        assertEquals(R.id.settingLanguageFragment, destination(activity))
        // In V_C the language screen's submit goes to main, with no onboarding in between.
        shown(activity).requireView().findViewById<View>(R.id.buttonSubmitFromOnboard)!!.performClick()
        idle()
        assertEquals(R.id.mainFragment, destination(controller.get()))
    }
}
