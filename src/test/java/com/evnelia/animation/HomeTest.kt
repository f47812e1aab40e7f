/*
 * Tests the main screen of MainActivity on a phone-sized screen: page switching, the offline
 * banner, the home template list, a category's detail, the preview and detail frame-rate controls,
 * the tabbed home behind a Remote Config flag, and CategoryViewModel's grouping. startMain marks
 * onboarding as done in shared preferences, writes any Remote Config values into the active store,
 * builds the activity and waits until the splash has handed over to mainFragment. Values written
 * with setRemote stay in the app container after a test, so clearRemote empties them, tears the
 * activity down and resets Glide after every test. Views are found from the activity root, so each
 * lookup reaches whatever fragment is attached at that moment.
 */
package com.evnelia.animation

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import app.animation.callbacks.DetailAnimationFragmentArgs
import com.shawnlin.numberpicker.NumberPicker
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.animation.viewmodel.CategoryViewModel
import app.ui.home.AnimationCategoryFragment
import com.evnelia.animation.model.AnimationPack
import com.evnelia.animation.model.CategoryAnimationPackV12
import com.evnelia.animation.ui.DetailTemplateFragment
import com.evnelia.animation.ui.PreviewFragment
import com.evnelia.animation.ui.collection.CollectionFragment
import com.evnelia.animation.ui.home.HomeCategoryFragment
import com.evnelia.animation.ui.home.HomeFragment
import com.google.android.material.tabs.TabLayout
import data.PackDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.evnelia.animation.ui.component.AnimationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import remoteconfig.ConfigComponent
import java.time.Duration

/** On a phone-sized screen: the default 320x470dp leaves no room for the preview beside a shown native ad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeTest {
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    /**
     * Nullable so the teardown still runs for the grouping test, which never builds an activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** A returning user (onboarding done): the splash routes to the main screen. */
    private fun startMain(remote: Map<String, String> = emptyMap()) {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the value is stored before the activity is built and the
        // splash reads it.
        app.getSharedPreferences("SHARE_PREF", 0).edit().putBoolean("KEY_IS_SHOW_ON_BOARDING", false).commit()
        // Written before the activity exists so that the first screen already sees the values.
        if (remote.isNotEmpty()) setRemote(remote)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        // Five idled seconds before the host is read, more than the other helpers wait.
        idle(5)
        nav = (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController
        // Remote Config fetches on its own thread: the main thread runs until the splash has gone on
        for (i in 0 until 50) if (nav.currentDestination?.id == R.id.splashFragment) { Thread.sleep(100); idle(1) }
        // Every test here starts from the main screen, so any other routing fails here.
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }

    @After
    fun clearRemote() {
        // The ?. chain skips the activity teardown when no activity was built.
        setRemote(null)
        controller?.pause()?.stop()?.destroy()
        // Drops Glide's singleton so the next test's activity starts with a fresh one.
        com.bumptech.glide.Glide.tearDown()
    }

    /**
     * Takes the default client's store from the app container's ConfigComponent and puts the given
     * values into its active map.
     */
    private fun setRemote(values: Map<String, String>?) =
        appcore.AppContainer.getDefaultInstance().getComponent(ConfigComponent::class.java)
            .let { it as ConfigComponent }.defaultClient.store.active.put(values)

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Throws when the id is absent from the activity's whole view tree.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /**
     * The destination currently on top of the navigation host.
     */
    private fun current() = (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /** Rows of the home list: each row a category title, its "See more" and its packs. */
    private fun homeRows(): RecyclerView = view(R.id.recycleViewAnimationPack)

    /**
     * Indexes only the rows laid out now, not adapter positions; row 0 is the first category
     * shown.
     */
    private fun row(index: Int) = homeRows().getChildAt(index) as ViewGroup

    @Test
    fun mainScreenSwitchesPagesAndOpensSettingsAndCreate() {
        startMain()
        val pager = view<ViewPager2>(R.id.viewpagerMain)
        view<View>(R.id.menuAnimationBox).performClick()
        idle(1)
        // The menuAnimationBox item selects page 1 of the main pager.
        assertEquals(1, pager.currentItem)
        // ViewPager2's fragment adapter tags each page's fragment "f" plus its item id, so f1 is
        // page 1's fragment.
        assertTrue(current().childFragmentManager.findFragmentByTag("f1") is CollectionFragment)

        view<View>(R.id.fab).performClick()
        idle(1)
        // The fab opens the new-project screen; back returns to main before the settings button is
        // looked up.
        assertEquals(R.id.initProjectFragment, nav.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(1)
        view<View>(R.id.buttonSettings).performClick()
        idle(1)
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }

    @Test
    fun offlineBannerShowsWhenTheNetworkIsLostAndHidesWhenItComesBack() {
        startMain()
        val banner = view<View>(R.id.layoutNoInternet)
        // A fake network with id 1, handed to every callback below.
        val network = ShadowNetwork.newInstance(1)
        // The system calls the callbacks registered at that moment.
        for ((lost, shown) in listOf(false to View.GONE, true to View.VISIBLE, false to View.GONE)) {
            // toList copies the callbacks first, so a callback that registers or unregisters
            // cannot disturb the loop.
            shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks.toList()
                .forEach { if (lost) it.onLost(network) else it.onAvailable(network) }
            // Banner changes are posted to the main thread, so two idled seconds run them before
            // the check.
            idle(2)
            assertEquals(shown, banner.visibility)
        }
    }

    @Test
    fun homeListsTemplatesGroupedByCategory() {
        startMain()
        val home = current().childFragmentManager.findFragmentByTag("f0")
        assertTrue(home is HomeFragment)
        // Categories must be listed in order: Basic, then Nature.
        val titles = (0 until homeRows().childCount).map { row(it).findViewById<TextView>(R.id.textviewTitle)!!.text.toString() }
        assertEquals(listOf("Basic", "Nature"), titles)
        // Searched from the row, so this finds the row's inner list even though it shares its id
        // with the outer home list.
        val packs = row(0).findViewById<RecyclerView>(R.id.recycleViewAnimationPack)!!
        val names = (0 until packs.childCount).map { packs.getChildAt(it).findViewById<TextView>(R.id.textTitle)!!.text.toString() }
        assertEquals(listOf("Bouncing Ball", "Jumping Star"), names)
    }

    @Test
    fun seeMoreOpensTheCategoryWhosePickedTemplateOpensItsPreview() {
        startMain()
        // Row 1 is the Nature category.
        row(1).findViewById<View>(R.id.buttonSeeMore)!!.performClick()
        idle(2)
        assertEquals(R.id.detailTemplateFragment, nav.currentDestination?.id)
        val detail = current() as DetailTemplateFragment
        assertEquals("Nature", detail.title)
        assertEquals(listOf("Blooming Flower", "Falling Leaf"), detail.animationPacks.map { it.title })
        // The adapter's item count must match the two packs of the category.
        assertEquals(2, detail.adapter.itemCount)
        // A template of the category opens its preview (after the full_home interstitial).
        view<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        // Three idled seconds let the interstitial step finish before navigation is checked.
        idle(3)
        assertEquals(R.id.previewFragment, nav.currentDestination?.id)
        assertEquals("Falling Leaf", (current() as PreviewFragment).animationPack.title)
    }

    @Test
    fun previewAtChosenSpeedThenDraw() {
        startMain()
        val packs = row(0).findViewById<RecyclerView>(R.id.recycleViewAnimationPack)!!
        // Child 1 of the Basic row is Jumping Star.
        packs.getChildAt(1).performClick()
        idle(3)
        assertEquals(R.id.previewFragment, nav.currentDestination?.id)
        val preview = current() as PreviewFragment
        assertEquals("Jumping Star", preview.animationPack.title)
        val seekBar = view<SeekBar>(R.id.seekbarFrameRate)
        // Setting the progress in code still calls the listener; at the bar's maximum the
        // preview's frame rate must be 10.
        seekBar.progress = seekBar.max
        assertEquals(10, preview.frameRate)

        view<View>(R.id.buttonOpenDraw).performClick()
        idle(3)
        assertEquals(R.id.drawFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        // The rate chosen in the preview travels to the draw screen as its fps argument.
        assertEquals(10, args.getInt("fps"))
        // The preview is popped when the draw screen opens, so back from drawing skips it.
        assertFalse(nav.currentBackStack.value.any { it.destination.id == R.id.previewFragment })
    }

    /** The template list's pick opens the detail with DetailAnimationFragmentArgs (ListItemClickHandler). */
    private fun openDetailAnimation(): NumberPicker {
        startMain()
        // Opens the detail with the first pack directly, without going through the list.
        val pack = PackDataSource(activity).getAnimationPacks()[0]
        nav.navigate(R.id.detailAnimationFragment, DetailAnimationFragmentArgs(pack).toBundle())
        idle(3)
        return view(R.id.frameRatePicker)
    }

    @Test
    fun detailAnimationSpeedUpThenDraw() {
        val picker = openDetailAnimation()
        // The counter starts at 6.
        assertEquals(6, picker.value)
        view<View>(R.id.buttonIncrease).performClick()
        // The preview plays at the counter's rate.
        assertEquals(7, view<AnimationView>(R.id.animationView).fps)
        view<View>(R.id.buttonContinue).performClick()
        idle(3)
        assertEquals(R.id.drawFragment, nav.currentDestination?.id)
        // The value raised to 7 reaches the draw screen as fps.
        assertEquals(7, nav.currentBackStackEntry!!.arguments!!.getInt("fps"))
    }

    @Test
    fun speedDownNeverLeavesTheCountersBounds() {
        val picker = openDetailAnimation()
        // Six decreases from 6 would reach 0; the counter must stop at 1.
        repeat(6) { view<View>(R.id.buttonDecrease).performClick() }
        // The export divides by the frame rate, so 0 must never come out of the counter.
        assertEquals(1, picker.value)
        // The preview's rate follows the clamped counter, so it stays at 1 too.
        assertEquals(1, view<AnimationView>(R.id.animationView).fps)
    }

    @Test
    fun newHomeScreenFlagShowsCategoryTabs() {
        // Remote values are strings, so the flag is the text true.
        startMain(mapOf("is_show_new_home_screen" to "true"))
        val home = current().childFragmentManager.findFragmentByTag("f0")
        // With the flag set, page f0 holds the tabbed home instead of HomeFragment.
        assertTrue(home is HomeCategoryFragment)
        val tabs = home!!.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Basic", "Nature"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first category page hosted by the tabs, whose list is checked and clicked below.
        val page = home.childFragmentManager.fragments.first { it is AnimationCategoryFragment }
        val packs = page.requireView().findViewById<RecyclerView>(R.id.recycleView)!!
        // The first category page shows two packs.
        assertEquals(2, packs.childCount)
        packs.getChildAt(0).performClick()
        idle(3)
        assertEquals(R.id.previewFragment, nav.currentDestination?.id)
    }

    @Test
    fun groupingKeepsFirstSeenCategoryOrder() {
        // Each pack's last argument is p- plus its title, which the group's previewUrl is checked
        // against.
        val pack = { title: String, category: String -> AnimationPack(title, category, listOf("u"), "p-$title") }
        // Packs A, B, A: the second A pack comes after the B pack.
        val json = com.google.gson.Gson().toJson(listOf(pack("a1", "A"), pack("b1", "B"), pack("a2", "A")))
        // Written to the key the data source reads the pack list from, in place of any default
        // list.
        setRemote(mapOf("list_animation_pack_3" to json))
        val viewModel = CategoryViewModel(PackDataSource(RuntimeEnvironment.getApplication()))
        // categories.value is read straight after, so this relies on groupByCategory setting it
        // before it returns.
        viewModel.groupByCategory()
        val groups = viewModel.categories.value as List<CategoryAnimationPackV12>
        // Groups follow the order each category is first seen: A before B, with a2 joining A even
        // though it comes after b1.
        assertEquals(listOf("A", "B"), groups.map { it.title })
        assertEquals(listOf("a1", "a2"), groups[0].listAnimationPack.map { it.title })
        // A group's previewUrl comes from its first pack, a1.
        assertEquals("p-a1", groups[0].previewUrl)
    }
}
