/*
 * Launches the app under Robolectric and checks each ad format as a user meets it: a banner that
 * falls back to its next unit, a house promotion in a native slot, an app-open ad on returning to
 * the foreground, revenue reports from paid events, and a preloaded banner. freshAdState clears
 * the process-wide ad singletons so each test starts as a new process would. serve, when a test
 * uses it, must run before start, because it rewrites the active Remote Config that the splash
 * reads. start builds MainActivity and runs the main looper, with short real-time waits, until the
 * splash has moved on; tests then navigate through the NavHostFragment and find screens by walking
 * nested fragment managers. close destroys the activity, detaches the app-open manager from the
 * process lifecycle and resets the stub's paid value.
 */
package com.evnelia.animation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import app.ads.AdConfigHolder
import appcore.AppContainer
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.evnelia.animation.ui.MainFragment
import com.evnelia.animation.ui.createproject.InitProjectFragment
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.StubAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.NativeAdView
import consent.RewardAdManager
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import remoteconfig.ConfigComponent
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdFormatsTest {
    /**
     * The controller is kept, not just the activity, so that close and the app-open tests can
     * drive pause, stop, start and resume; it is lateinit because only start creates it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity: FragmentActivity get() = controller.get()

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due in
     * that time, so posted and delayed work such as ad callbacks runs inside the test.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Read anew on each use, so it always goes through the current activity's fragment manager.
     */
    private val host get() = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    /**
     * Depth-first walk of nested child fragment managers, each parent before its children, since
     * screens sit inside the NavHostFragment and may host their own fragments.
     */
    private fun allFragments(f: Fragment): List<Fragment> = f.childFragmentManager.fragments.flatMap { listOf(it) + allFragments(it) }

    private val remoteConfig get() = (AppContainer.getDefaultInstance().getComponent(ConfigComponent::class.java) as ConfigComponent).getDefaultClient()

    @Before
    fun freshAdState() {
        // The ad managers are process singletons; each test is a fresh process start.
        AdConfigHolder.instance = null
        RewardAdManager.instance = null
        MobileAds.initialized = false
        AdmobOpenAppManager.m = null
        consent.AppOpenAdLoader.instance = null
    }

    @After
    fun close() {
        // Only tears down when start ran; a test that failed before launching has no controller.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // the process lifecycle outlives the test's app: this app's app-open manager stops listening
        AdmobOpenAppManager.m?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        // Puts back the paid value the other tests expect, 2500 micros in USD, which reads as
        // revenue 0.0025, since this stub field is shared across tests.
        StubAds.paidValue = AdValue(2500L, "USD")
    }

    /** Remote Config values as the server would serve them; the ad units given replace those of the defaults. */
    private fun serve(units: Map<String, String>, extra: Map<String, String> = emptyMap(), placements: (JSONObject) -> Unit = {}) {
        // The shipped defaults are the base; only the two ad config keys and the extra entries are
        // replaced, so every other key keeps its default value.
        val defaults = remoteConfig.store.defaults.source!!
        val unitConfig = JSONObject(defaults["ads_config_unit_anitoon"]!!)
        // Each given key's array replaces that unit's whole list; units that are not named stay as
        // they are in the defaults.
        units.forEach { (key, json) -> unitConfig.getJSONObject("units").put(key, JSONArray(json)) }
        val placementConfig = JSONObject(defaults["ads_config_placement_anitoon"]!!).also(placements)
        // Map plus keeps the right-hand value for a duplicate key, so the rewritten ad configs
        // override the defaults and extra overrides both.
        remoteConfig.store.active.put(
            defaults + mapOf("ads_config_unit_anitoon" to unitConfig.toString(), "ads_config_placement_anitoon" to placementConfig.toString()) + extra
        )
    }

    /** Launches the app: the splash loads the ad config, starts the SDKs and gathers consent. */
    private fun start() {
        // setup() takes the activity through create, start and resume, and the splash begins its
        // work.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(5)
        // Remote Config fetches on its own thread: the main thread runs until the splash has gone on
        for (i in 0 until 50) if (host.navController.currentDestination?.id == R.id.splashFragment) { Thread.sleep(100); idle(1) }
    }

    /**
     * Navigates straight to the home destination and returns the first MainFragment found.
     */
    private fun openHome(): MainFragment {
        host.navController.navigate(R.id.mainFragment)
        idle()
        return allFragments(host).filterIsInstance<MainFragment>().first()
    }

    /** Starts the app, opens the create screen and returns its native ad, which must show. */
    private fun createScreenNativeAd(): NativeAdView {
        start()
        host.navController.navigate(R.id.initProjectFragment)
        idle()
        val screen = allFragments(host).filterIsInstance<InitProjectFragment>().first()
        val ad = screen.requireView().findViewById<NativeAdView>(R.id.nativeAdView)!!
        assertEquals(View.VISIBLE, ad.visibility)
        return ad
    }

    @Test
    fun homeBannerTriesTheNextUnitOnFailureAndShowsACollapsibleAdaptiveBanner() {
        // The first banner unit has an empty id, so its load fails and the banner goes on to the
        // second unit.
        serve(
            mapOf(
                "banner" to """[{"unit_id":"","network":"admob","enable":true},
                    {"unit_id":"ca-app-pub-3940256099942544/2014213617","network":"admob","enable":true,"position":"bottom","collapsible":true}]"""
            )
        )
        start()
        val banner = openHome().requireView().findViewById<LinearLayout>(R.id.banner)!!
        assertEquals(View.VISIBLE, banner.visibility)
        // The loaded AdView is taken as the banner layout's last child.
        val shown = banner.getChildAt(banner.childCount - 1) as AdView
        assertEquals("ca-app-pub-3940256099942544/2014213617", shown.adUnitId)
        assertNotNull(shown.responseInfo)
        // adaptive: the screen's width in dp
        val metrics = activity.resources.displayMetrics
        // The float division is truncated toward zero: for example, 1080 px at density 2.625 gives
        // 411 dp.
        assertEquals((metrics.widthPixels / metrics.density).toInt(), shown.adSize.width)
        // The unit's position value reaches the request as AdMob's collapsible network extra.
        assertEquals("bottom", shown.lastRequest.getNetworkExtrasBundle(AdMobAdapter::class.java)!!.getString("collapsible"))
    }

    @Test
    fun houseCrossPromotionIsShownOnTheCreateScreenAndItsClickOpensTheStorePage() {
        serve(
            mapOf("native" to """[{"unit_id":"com.veltelix.paint","network":"recommendation","enable":true}]"""),
            mapOf(
                "recommendations" to """[{"packageName":"com.veltelix.paint","title":"Paint","description":"Draw and paint",
                    "iconUrl":"android.resource://com.evnelia.animation/drawable/frame_1",
                    "coverUrl":"android.resource://com.evnelia.animation/drawable/frame_2","rate":4.5}]"""
            )
        )
        // the language screen's native placement loads it on launch
        val ad = createScreenNativeAd()
        assertEquals("Paint", ad.advertiserView.text.toString())
        assertEquals("Draw and paint", ad.headlineView.text.toString())
        // Cleared right before the click, so the check below sees only the events the click
        // logged.
        FirebaseAnalytics.loggedEvents.clear()
        ad.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The store link is built from the recommended package name.
        assertEquals(Uri.parse("market://details?id=com.veltelix.paint"), started.data)
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.first == "open_app_name_in_store" })
    }

    @Test
    fun appOpenAdIsLoadedAtLaunchAndShownWhenTheAppComesBackToTheForeground() {
        // the platform creates the manifest's providers as the process starts (Robolectric only on
        // first use): androidx.startup starts ProcessLifecycleOwner
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        start()
        // Set when the app-open manager was created at launch; the test fails here if it was not.
        val manager = AdmobOpenAppManager.m!!
        val ad = manager.appOpenAd!!
        assertEquals("ca-app-pub-3940256099942544/9257395921", ad.adUnitId)
        // This moves the only activity to the background, and idle passes the delay
        // ProcessLifecycleOwner waits before it reports the app as stopped.
        controller.pause().stop()
        idle()
        // Going to the background alone must not show the ad.
        assertEquals(null, ad.shownOn)
        controller.start().resume()
        idle()
        // The same ad object is shown on this activity once the activity is in the foreground
        // again.
        assertSame(activity, ad.shownOn)
        // dismissed: the next one is loaded for the next time
        assertTrue(manager.appOpenAd != null && manager.appOpenAd !== ad)
    }

    @Test
    fun paidBannerImpressionIsReportedToAppsFlyerWithTheValueGivenAndClicksAreLogged() {
        // AdValue counts in micros: 1_234_000 becomes revenue 1.234 below.
        StubAds.paidValue = AdValue(1_234_000L, "EUR")
        AppsFlyerAdRevenue.loggedRevenue.clear()
        start()
        val home = openHome()
        val banner = home.requireView().findViewById<LinearLayout>(R.id.banner)!!
        val shown = banner.getChildAt(banner.childCount - 1) as AdView
        // last picks the newest banner entry, since entries for other ad types may be logged as
        // well.
        val entry = AppsFlyerAdRevenue.loggedRevenue.last { (it["params"] as Map<*, *>)["ad_type"] == "Banner" }
        assertEquals(1.234, entry["revenue"] as Double, 1e-9)
        assertEquals("EUR", entry["currency"].toString())
        assertEquals(shown.adUnitId, (entry["params"] as Map<*, *>)["ad_unit"])
        // an action event goes through the event reporter
        FirebaseAnalytics.loggedEvents.clear()
        home.requireView().findViewById<View>(R.id.buttonSettings)!!.performClick()
        assertTrue(FirebaseAnalytics.loggedEvents.any { it.first == "setting_view_click" })
    }

    @Test
    fun withPreloadingTheHomeBannerIsLoadedAheadWithFallbackAndShownOnTheNextVisit() {
        serve(
            mapOf(
                "banner" to """[{"unit_id":"","network":"admob","enable":true},
                    {"unit_id":"ca-app-pub-3940256099942544/9214589741","network":"admob","enable":true}]"""
            )
        ) {
            // The placements lambda edits the placement config before serve stores it.
            it.getJSONObject("settings").put("preload_banner", true)
            // Adds a backup placement that points at the banner unit list.
            it.getJSONObject("placements").put("banner_backup", JSONObject("""{"unit":"banner","enable":true}"""))
        }
        start()
        val first = openHome().requireView().findViewById<LinearLayout>(R.id.banner)!!
        // With preloading on, the first visit shows no AdView; the load runs ahead for a later
        // visit.
        assertTrue((0 until first.childCount).none { first.getChildAt(it) is AdView })
        // Leaving home and opening it again gives the preloaded banner a visit to show on.
        host.navController.navigate(R.id.settingsFragment)
        idle()
        val banner = openHome().requireView().findViewById<LinearLayout>(R.id.banner)!!
        assertEquals(View.VISIBLE, banner.visibility)
        val shown = banner.getChildAt(banner.childCount - 1) as AdView
        assertEquals("ca-app-pub-3940256099942544/9214589741", shown.adUnitId)
        assertNotNull(shown.responseInfo)
    }

    @Test
    fun withNoAppToRecommendTheNextNativeUnitIsShownAndItsPaidEventReported() {
        // No recommendations entry is served, so the recommendation unit has no app to show and
        // the next unit, an AdMob one, is loaded.
        serve(
            mapOf(
                "native" to """[{"unit_id":"com.veltelix.paint","network":"recommendation","enable":true},
                    {"unit_id":"ca-app-pub-3940256099942544/2247696110","network":"admob","enable":true}]"""
            )
        )
        AppsFlyerAdRevenue.loggedRevenue.clear()
        val ad = createScreenNativeAd()
        // The headline text comes from the stubbed native ad.
        assertEquals("Test Ad", ad.headlineView.text.toString())
        val entry = AppsFlyerAdRevenue.loggedRevenue.last { (it["params"] as Map<*, *>)["ad_type"] == "Native" }
        assertEquals("ca-app-pub-3940256099942544/2247696110", (entry["params"] as Map<*, *>)["ad_unit"])
        // No paid value is set here, so the stub's value is used; 2500 micros, the value close
        // restores, gives 0.0025.
        assertEquals(0.0025, entry["revenue"] as Double, 1e-9)
    }

    @Test
    fun withTheOpenPlacementDisabledNoAppOpenAdIsLoadedOrShown() {
        // emptyMap keeps every default unit; only the open placement is switched off.
        serve(emptyMap()) { it.getJSONObject("placements").getJSONObject("open").put("enable", false) }
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        start()
        val manager = AdmobOpenAppManager.m!!
        // The manager exists, but nothing was loaded for it.
        assertEquals(null, manager.appOpenAd)
        controller.pause().stop()
        idle()
        controller.start().resume()
        idle()
        assertEquals(null, manager.j)
        // Coming back to the foreground leaves the navigation where the launch put it.
        assertEquals(R.id.settingLanguageFragment, host.navController.currentDestination?.id)
    }
}
