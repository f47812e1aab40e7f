/*
 * Checks the ad plumbing behind launch and two screens: SDK start and analytics at launch, the
 * interstitial shown when a template pack is tapped, and the rewarded ad that removes a watermark.
 * Each test clears the ad singletons, then start launches MainActivity and runs the looper past
 * the splash. Instead of serving a changed Remote Config, tests edit the loaded ad config in place
 * after launch, through units or settings.enabled, so the change holds for loads and shows made
 * after it. StubAds keeps process-wide load and show counts, so every check compares against a
 * count taken just before the action.
 */
package com.evnelia.animation

import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfigHolder
import app.ads.AdStorage
import app.ads2.AdHelper
import app.animation.callbacks.DrawCompleteFragmentArgs
import click.AdmobInterstitialAd
import com.evnelia.animation.ui.createanimation.DrawCompleteFragment
import com.evnelia.animation.ui.home.HomeFragment
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.StubAds
import com.google.firebase.analytics.FirebaseAnalytics
import io.appmetrica.analytics.AppMetrica
import consent.RewardAdManager
import consent.RewardedAdLoader
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import parser.ConfigParser
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Set by start; each test launches first.
     */
    private lateinit var activity: FragmentActivity

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private val host get() = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    /**
     * Read through AdStorage on each use, so a test can change the loaded config in place, as
     * units and the settings.enabled lines do; it fails if no config was loaded.
     */
    private val config get() = AdStorage.getConfigHolder(activity).getConfig()!!

    /**
     * The interstitial controller of the RewardAdManager singleton, which freshAdState clears so
     * each test gets a new one.
     */
    private val interstitials get() = RewardAdManager.getInstance(activity).getAdController()

    @Before
    fun freshAdState() {
        // The ad managers are process singletons; each test is a fresh process start.
        AdConfigHolder.instance = null
        RewardAdManager.instance = null
        MobileAds.initialized = false
    }

    /** Launches the app: the splash loads the ad config, starts the SDKs and gathers consent. */
    private fun start() {
        // setup() takes the activity through create, start and resume; only the activity is kept.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(5)
        // Remote Config fetches on its own thread: the main thread runs until the splash has gone on
        for (i in 0 until 50) if (host.navController.currentDestination?.id == R.id.splashFragment) { Thread.sleep(100); idle(1) }
    }

    /**
     * An exact 1080 by 1920 measure and layout make the RecyclerViews create and bind their item
     * views; without it they have no children to click.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /**
     * Collects every RecyclerView in the tree depth-first, each list before the lists nested in
     * its items.
     */
    private fun innerLists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { innerLists(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { innerLists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun allFragments(f: Fragment): List<Fragment> = f.childFragmentManager.fragments.flatMap { listOf(it) + allFragments(it) }

    /** Home screen: taps the first template pack of the first category. */
    private fun tapFirstPack() {
        val home = allFragments(host).filterIsInstance<HomeFragment>().first()
        layout(home.requireView())
        // innerLists of a list includes the list itself, so a size of 1 means it has no nested
        // lists; the category list, whose rows hold pack lists, is skipped, and the first
        // category's pack list is taken.
        val packs = innerLists(home.requireView()).first { it.parent !is View || innerLists(it).size == 1 }
        packs.getChildAt(0).performClick()
        // runs the main thread only until the screen has gone on (the ad's events, then the
        // navigation); what the next screen does after is not part of this
        for (i in 0 until 200) {
            // Checked before each task, so the loop stops as soon as the preview destination is
            // current, after at most 200 tasks.
            if (host.navController.currentDestination?.id == R.id.previewFragment) break
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
    }

    private fun openHome() {
        host.navController.navigate(R.id.mainFragment)
        idle()
    }

    /** The placement config as the ad config loader stores it, with one unit's list replaced. */
    private fun units(unit: String, json: String) {
        // The parsed list goes into the live config map, cast to mutable, so loads after this call
        // use it without a new launch; wrapping the array in a units object lets ConfigParser
        // build the same type the loader stores.
        @Suppress("UNCHECKED_CAST")
        (config.units as MutableMap<String, Any?>)[unit] = ConfigParser.parseConfig(JSONObject("""{"units":{"$unit":$json}}""")).units[unit]
    }

    @Test
    fun sdksStartAtLaunchWhenAdsMayBeRequested() {
        start()
        // isAdsEnabled reads the config the splash loaded.
        assertTrue(AdStorage.getConfigHolder(activity).isAdsEnabled())
        assertTrue(MobileAds.initialized)
        // The test device ids from the ad config must reach the SDK's request configuration.
        assertEquals(AdHelper.config!!.testDeviceIds, MobileAds.getRequestConfiguration().testDeviceIds)
        // consent gathered, the launch went on to the first screen
        assertEquals(R.id.settingLanguageFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun screenEventsReachTheAnalyticsServices() {
        FirebaseAnalytics.loggedEvents.clear()
        AppMetrica.reportedEvents.clear()
        start()
        assertTrue(AppMetrica.activatedConfig != null)
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.first == "language_show" })
        assertTrue(AppMetrica.reportedEvents.any { it.first == "language_show" })
    }

    @Test
    fun withAdsDisabledTheSdksAreNotStarted() {
        start()
        // Ads are switched off in the live config and the flag is cleared, so the call below
        // starts from an SDK that is not initialized.
        config.settings.enabled = false
        MobileAds.initialized = false
        var continued = false
        // The callback must still run so the launch can go on, even though no SDK starts.
        AdHelper.initSdks(activity.application) { continued = true }
        assertTrue(continued)
        assertFalse(MobileAds.initialized)
    }

    @Test
    fun interstitialLoadsFromTheFirstEnabledUnitFallsBackAndShowsThenTheScreenGoesOn() {
        start()
        units(
            "full", """[{"unit_id":"ca-app-pub-3940256099942544/disabled","network":"admob","enable":false},
                {"unit_id":"","network":"admob","enable":true},
                {"unit_id":"ca-app-pub-3940256099942544/1033173712","network":"admob","enable":true}]"""
        )
        // Loads are compared as a difference, since the StubAds counters are process-wide.
        val loadsBefore = StubAds.loadCount
        interstitials.loadAd(activity, "full_home", null)
        idle()
        // the disabled unit is skipped, the empty one fails, the next one loads
        assertEquals(2, StubAds.loadCount - loadsBefore)
        // The loaded ad is pooled under its unit name, not under the placement name.
        val pooled = interstitials.adsPool["full"] as AdmobInterstitialAd
        assertEquals("ca-app-pub-3940256099942544/1033173712", pooled.adUnitId)
        val ad = pooled.interstitialAd

        openHome()
        // Counted just before the tap, so only the tap's show is measured.
        val shows = StubAds.showCount
        tapFirstPack()
        assertEquals(shows + 1, StubAds.showCount)
        assertSame(activity, ad.shownOn)
        // dismissed: the screen goes on, and the interval starts from the dismissal
        assertEquals(R.id.previewFragment, host.navController.currentDestination?.id)
        // Less than 10 seconds from now, so the time was recorded during this test.
        assertTrue(System.currentTimeMillis() - interstitials.lastShownTime < 10_000)
    }

    @Test
    fun withinTheIntervalNoInterstitialIsShownAndTheScreenGoesOnAtOnce() {
        start()
        interstitials.loadAd(activity, "full_home", null)
        idle()
        // Recording a show now puts the next tap inside the interval.
        interstitials.lastShownTime = System.currentTimeMillis()
        openHome()
        val shows = StubAds.showCount
        tapFirstPack()
        // There is no new show, yet the navigation still happened.
        assertEquals(shows, StubAds.showCount)
        assertEquals(R.id.previewFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun withAdsDisabledTheScreenGoesOnAtOnce() {
        start()
        interstitials.loadAd(activity, "full_home", null)
        idle()
        // The ad stays loaded; only the switch in the live config is turned off.
        config.settings.enabled = false
        openHome()
        val shows = StubAds.showCount
        tapFirstPack()
        assertEquals(shows, StubAds.showCount)
        assertEquals(R.id.previewFragment, host.navController.currentDestination?.id)
    }

    private fun openDrawComplete(): DrawCompleteFragment {
        // Writes a three-byte file at the exported GIF's path, creating its folders; the watermark
        // path in the arguments lies beside it.
        val gif = File(activity.filesDir, "DrawAnimation/Projects/Cat_1.gif").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(0x47, 0x49, 0x46)) }
        host.navController.navigate(R.id.drawCompleteFragment, DrawCompleteFragmentArgs(gif.path, File(gif.parent, "Cat_watermark_1.gif").path, true, false).toBundle())
        idle()
        // The destination fragment is looked up directly in the NavHostFragment's child manager.
        return host.childFragmentManager.fragments.filterIsInstance<DrawCompleteFragment>().first()
    }

    @Test
    fun removeWatermarkLoadsTheRewardedAdShowsItAndSavesThePlainGif() {
        start()
        // The lazy rewarded loader, taken after start so it belongs to this launch.
        val rewards = RewardAdManager.getInstance(activity).rewardLazy.value as RewardedAdLoader
        val screen = openDrawComplete()
        val shows = StubAds.showCount
        val loads = StubAds.loadCount
        screen.requireView().findViewById<View>(R.id.buttonRemoveWatermark)!!.performClick()
        idle()
        // loaded, then shown and rewarded: the GIF without the watermark goes to the gallery
        assertEquals(shows + 1, StubAds.showCount)
        assertTrue(screen.watermarkRemoved)
        // single() also checks that exactly one insert happened, and that it carries the plain
        // GIF's name, not the watermark file's.
        assertEquals("Cat_1.gif", shadowOf(activity.contentResolver).insertStatements.single().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // reloaded after the show; a second press shows that ad at once and only reloads after it
        assertEquals(loads + 2, StubAds.loadCount)
        // After the show, a new reward ad is loaded and held under the unit name.
        assertTrue(rewards.loadedAds.containsKey("reward"))
        screen.requireView().findViewById<View>(R.id.buttonRemoveWatermark)!!.performClick()
        idle()
        assertEquals(shows + 2, StubAds.showCount)
        // The second press uses the held ad, so only the reload after it adds a load: three in
        // all.
        assertEquals(loads + 3, StubAds.loadCount)
    }

    @Test
    fun rewardedAdThatFailsToLoadOrIsDisabledFailsWithAMessage() {
        start()
        val screen = openDrawComplete()
        // "Reward was not init": the reward unit's ids are empty, so its load fails
        units("reward", """[{"unit_id":"","network":"admob","enable":true}]""")
        screen.requireView().findViewById<View>(R.id.buttonRemoveWatermark)!!.performClick()
        idle()
        assertFalse(screen.watermarkRemoved)
        // The failed load surfaces as the generic error toast, and nothing is saved.
        assertEquals(activity.getString(R.string.something_went_wrong_text), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
        // "Ad is disable": loaded, but ads switched off
        units("reward", """[{"unit_id":"ca-app-pub-3940256099942544/5224354917","network":"admob","enable":true}]""")
        val rewards = RewardAdManager.getInstance(activity).rewardLazy.value as RewardedAdLoader
        // Loads directly, so that an ad is held before ads are switched off.
        rewards.loadReward(activity, "reward", null)
        idle()
        config.settings.enabled = false
        // Clears the first toast, so the check below reads only the second press's toast.
        ShadowToast.reset()
        val shows = StubAds.showCount
        screen.requireView().findViewById<View>(R.id.buttonRemoveWatermark)!!.performClick()
        idle()
        // With ads off there is no show, and the same error toast appears.
        assertEquals(shows, StubAds.showCount)
        assertFalse(screen.watermarkRemoved)
        assertEquals(activity.getString(R.string.something_went_wrong_text), ShadowToast.getTextOfLatestToast())
    }
}
