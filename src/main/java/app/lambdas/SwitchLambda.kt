/*
 * Routes one-argument callbacks for many screens through a single class: each instance pairs a
 * captured object, switch, with an integer kind, and invoke casts both the argument and switch to
 * the types that kind expects. Simple kinds are handled inline in invoke, while kinds of the same
 * shape go to a helper method that branches on kind again to pick its target. A kind paired with
 * the wrong switch or argument type fails with a ClassCastException at the cast, and any kind not
 * listed falls to the string-rendering branch.
 */
package app.lambdas

import app.adapter.ImageAdapter
import animation.adapter.StickerPagerAdapter as StickerAdapter
import android.graphics.Bitmap
import android.view.View
import android.widget.RadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.impl.utils.futures.SettableFuture
import brush.BrushSettings
import app.collection.SortOrderDialogFragment
import com.evnelia.animation.MainActivity
import com.evnelia.animation.MainApplication
import com.evnelia.animation.model.AnimationPack
import com.evnelia.animation.model.BackgroundModel
import com.evnelia.animation.model.LanguageApp
import com.evnelia.animation.model.SortOrder
import com.evnelia.animation.ui.DetailTemplateFragment
import com.evnelia.animation.ui.PreviewFragment
import com.evnelia.animation.ui.SplashFragment
import com.evnelia.animation.ui.background.ChooseBackgroundFragment
import com.evnelia.animation.ui.createanimation.DetailAnimationFragment
import com.evnelia.animation.ui.createproject.InitProjectFragment
import com.evnelia.animation.ui.language.SettingLanguageFragment
import com.google.android.material.tabs.TabLayoutMediator
import core.AppModules
import model.BackgroundType as ColorSelection
import data.StickerModel as StickerItem
import a9.LanguageRepository
import extensions.loadImg
import extensions.logEvent
import extensions.logNativeAd
import extensions.showInterstitial
import app.di.ConfigState
import app.ui.home.AnimationCategoryFragment
import ir.kotlin.kavehcolorpicker.KavehColorPicker
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntry
import navigation.DeepLink
import app.attrs.TextFont as ImageClickAction
import androidx.navigation.fragment.FragmentNavigator
import observers.EntryObserver
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import app.animation.callbacks.OptionsDialogFragment
import rating.RateDialog
import settings.ColorSettingFragment
import app.dialogs.FpsDialog
import app.sheet.BackgroundBottomSheet
import app.sheet.BrushSettingFragment
import app.sheet.BucketSettingFragment
import app.sheet.ImageBottomSheet
import app.sheet.StickerBottomSheet
import stickers.StickerState
import app.core.DispatchRunnable

/**
 * Single-argument callback shared by several screens; [kind] selects which behaviour runs
 * against the captured [switch] object.
 */
class SwitchLambda(val switch: Any, val kind: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Every branch returns a value, so handlers that only cause side effects end with Unit to
     * satisfy the Any? result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 and 4 both go through onCompleted, which tells a store completion (0) from a
        // future completion (4).
        0 -> onCompleted(p1 as Throwable?)
        // Returns true when the transition name of the entry's View is one of the names held by
        // the captured Iterable.
        1 -> (p1 as Map.Entry<*, *>).let { entry ->
            (switch as Iterable<*>).contains(ViewCompat.getTransitionName(entry.value as View))
        }

        // Returns true only when the key is not a fragment argument, a query argument name or a
        // path argument of the captured DeepLink.
        2 -> (p1 as String).let { key ->
            val deepLink = switch as DeepLink
            val pathArgs = deepLink.pathArgs
            val queryArgNames = ArrayList<String>()
            // Each query parameter can carry several argument names, so all of them are collected.
            for (param in deepLink.queryArgs.values) {
                queryArgNames.addAll(param.arguments)
            }
            val argNames = queryArgNames + pathArgs
            !(deepLink.fragmentArgs + argNames).contains(key)
        }

        // Returns a new EntryObserver built from the captured navigator and the given back stack
        // entry.
        3 -> EntryObserver(1, switch as FragmentNavigator, p1 as NavBackStackEntry)
        4 -> onCompleted(p1 as Throwable?)
        5 -> onValueChanged((p1 as Number).toInt())
        6 -> onBooleanChanged(p1 as Boolean?)
        7 -> onBooleanChanged(p1 as Boolean?)

        // Configures a Koin application with Android logging, the captured application as context
        // and the two app modules.
        8 -> (p1 as KoinApplication).let { koinApplication ->
            koinApplication.androidLogger()
            koinApplication.androidContext(switch as MainApplication)
            koinApplication.modules(listOf(AppModules.appModule, AppModules.viewModelModule))
            Unit
        }

        9 -> onAnimationPicked(p1 as AnimationPack)
        10 -> onListLoaded(p1 as List<Any?>?)
        11 -> onBooleanChanged(p1 as Boolean?)
        // Records the picked sticker by the state's category: ordinal 0 adds it through
        // stickerViewModel, ordinal 1 through stickerPackViewModel, and any other ordinal records
        // nothing.
        12 -> (p1 as StickerItem).let { stickerItem ->
            with(switch as StickerState) {
                logEvent("sticker_select_item", null)
                when (category.ordinal) {
                    0 -> stickerViewModel.addSticker(stickerItem.url)
                    1 -> stickerPackViewModel.addRecently(stickerItem.url)
                }
                // Rebuilds the list so only the item equal to the picked one is marked; with no
                // list, null is passed to the adapter.
                val list = listSticker?.map { StickerItem(it.url, it == stickerItem) }
                stickerAdapter?.setItems(list)
            }
            Unit
        }

        13 -> onListLoaded(p1 as List<Any?>?)
        14 -> onListLoaded(p1 as List<Any?>?)
        // Within this branch kind is 15, so the inner when always sets the brush fragment's
        // colour.
        15 -> (p1 as ColorSelection).let {
            when (kind) {
                15 -> (switch as BrushSettingFragment).selectedColor = it
                else -> (switch as BucketSettingFragment).selectedColor = it
            }
            Unit
        }

        // Within this branch kind is 16, so the inner when always takes the else arm and sets the
        // bucket fragment's colour.
        16 -> (p1 as ColorSelection).let {
            when (kind) {
                15 -> (switch as BrushSettingFragment).selectedColor = it
                else -> (switch as BucketSettingFragment).selectedColor = it
            }
            Unit
        }

        17 -> onListLoaded(p1 as List<Any?>?)
        18 -> onListLoaded(p1 as List<Any?>?)
        // Checks the radio button that matches the sort order; a null order changes nothing.
        19 -> {
            when (p1 as SortOrder?) {
                SortOrder.NEWEST -> ((switch as SortOrderDialogFragment).binding!!.buttonNewest as RadioButton).isChecked =
                    true

                SortOrder.OLDEST -> ((switch as SortOrderDialogFragment).binding!!.buttonOldest as RadioButton).isChecked =
                    true

                SortOrder.A_TO_Z -> ((switch as SortOrderDialogFragment).binding!!.buttonAtoZ as RadioButton).isChecked =
                    true

                SortOrder.Z_TO_A -> ((switch as SortOrderDialogFragment).binding!!.buttonZtoA as RadioButton).isChecked = true
                else -> {}
            }
            Unit
        }

        20 -> onValueChanged((p1 as Number).toInt())
        // A null value throws here before onChanged is reached.
        21 -> (p1 as Int?).let {
            (switch as BrushSettings).onChanged(it!!)
            Unit
        }

        22 -> onListLoaded(p1 as List<Any?>?)
        // Shows the picked background in the preview and keeps its link as the project's
        // background path.
        23 -> (p1 as BackgroundModel).let {
            (switch as InitProjectFragment).run {
                binding!!.imageViewBackgroundPreview.loadImg(it.link)
                backgroundPath = it.link
            }
            Unit
        }

        24 -> onListLoaded(p1 as List<Any?>?)
        25 -> onValueChanged((p1 as Number).toInt())
        26 -> onAnimationPicked(p1 as AnimationPack)
        // Stores the picked language code and resubmits the language list with only the matching
        // entry selected.
        27 -> (p1 as LanguageApp).let {
            with(switch as SettingLanguageFragment) {
                logEvent("language_select_language", null)
                languageCode = it.languageCode
                languageAdapter.value.submitList(
                    LanguageRepository.languages.map { m ->
                        m.copy(isSelected = languageCode == m.languageCode)
                    }
                )
                // The flag is cleared after the first log, so the native ad is logged at most once
                // per fragment.
                if (isLoadNativeAd) {
                    logNativeAd(binding!!.nativeAdView, "native_language")
                    isLoadNativeAd = false
                }
            }
            Unit
        }

        // Maps a 0 to 1 fraction onto the 0 to 255 alpha range, truncating; for example 0.5 gives
        // 127.5 and then 127.
        28 -> (p1 as Number).toFloat().let {
            (switch as KavehColorPicker).apply {
                alphaValue = (255 * it).toInt()
                updateColor()
            }
            Unit
        }

        else -> if (p1 === switch) "(this Collection)" else p1.toString()
    }

    /**
     * Shared by kinds 5, 20 and 25: a star rating, an option value or a colour value.
     */
    fun onValueChanged(value: Int) {
        when (kind) {
            5 -> {
                val dialog = switch as RateDialog
                dialog.binding!!.actionButton.isEnabled = true
                // Ratings 1 to 4 each pick their own drawable; any other value, including 5 or 0,
                // uses the last one.
                val drawableRes = when (value) {
                    1 -> 2131231425
                    2 -> 2131231426
                    3 -> 2131231427
                    4 -> 2131231428
                    else -> 2131231429
                }
                val drawable = ResourcesCompat.getDrawable(
                    dialog.resources,
                    drawableRes,
                    dialog.requireContext().theme
                )
                dialog.binding!!.previewImage.setImageDrawable(drawable)
                // The rating is forwarded only when the dialog has a listener set.
                dialog.onRateChanged?.invoke(value)
            }

            // Any kind other than 5 or 20 (here 25) becomes a ColorSelection with the first flag
            // false.
            20 -> (switch as OptionsDialogFragment).viewModel.selectedValue.value = value
            else -> (switch as ColorSettingFragment).colorSelection = ColorSelection(false, value)
        }
    }

    /**
     * Both paths show the "full_home" interstitial and hand the pack to a DispatchRunnable, with
     * code 19 for kind 9 and 24 otherwise.
     */
    fun onAnimationPicked(pack: AnimationPack) {
        when (kind) {
            9 -> {
                val fragment = switch as DetailTemplateFragment
                fragment.showInterstitial("full_home", DispatchRunnable(19, fragment, pack))
            }

            else -> {
                val fragment = switch as AnimationCategoryFragment
                // Only the category screen logs the category and title of the picked animation.
                fragment.logEvent(
                    "home_select_animation",
                    mapOf(Pair("category", pack.category), Pair("animation", pack.title))
                )
                fragment.showInterstitial("full_home", DispatchRunnable(24, fragment, pack))
            }
        }
    }

    /**
     * Shared by kinds 6, 7 and 11; kinds 7 and 11 throw on a null value.
     */
    fun onBooleanChanged(p1: Boolean?) {
        when (kind) {
            6 -> {
                // The boolean is ignored here: the pending callback runs once and is cleared so a
                // later emission cannot run it again.
                val holder = switch as ConfigState
                holder.onFetched?.run()
                holder.onFetched = null
            }

            // True starts the network job, false unregisters the network callback.
            7 -> if (p1!!) {
                (switch as MainActivity).startNetworkJob()
            } else {
                (switch as MainActivity).unregisterNetworkCallback()
            }

            else -> if (p1!!) {
                (switch as SplashFragment).loadAdsConfig()
            }
        }
    }

    /**
     * Shared by kind 0, a data store finishing, and kind 4, a SettableFuture tied to a job.
     */
    fun onCompleted(p1: Throwable?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val store = switch as DataStoreStore<Any?>
                // A failure moves the store into the Final state, whose cause dispatch reports by
                // failing any later read.
                if (p1 != null) store.state.value = Final(p1)
                // Removing the path under the shared lock lets the same file be opened by a new
                // store.
                synchronized(DataStoreStore.activeFilesLock) {
                    DataStoreStore.activeFiles.remove(store.file.absolutePath)
                }
            }

            else -> (switch as SettableFuture<*>).let {
                // A normal completion requires that the future was already set; otherwise require
                // throws IllegalArgumentException.
                if (p1 == null) {
                    require(it.isDone)
                } else if (p1 is CancellationException) {
                    it.cancel(true)
                } else {
                    // The wrapped cause is preferred, so the future reports the underlying error
                    // rather than its wrapper.
                    it.setException(p1.cause ?: p1)
                }
            }
        }
    }

    /**
     * Shared by every kind that receives a loaded list; kinds 10, 17, 18 and 22 throw on a null
     * list.
     */
    fun onListLoaded(p1: List<Any?>?) {
        when (kind) {
            10 -> (switch as PreviewFragment).run {
                // On any failure the loader is still hidden, the error is printed and setupViews
                // rebuilds the screen.
                try {
                    binding.loadingView.visibility = View.GONE
                    binding.animationViewPreview.setListFrame(p1!! as List<Bitmap>)
                    binding.animationViewPreview.startAnimation()
                } catch (e: Exception) {
                    binding.loadingView.visibility = View.GONE
                    e.printStackTrace()
                    setupViews()
                }
            }

            13 -> (switch as ChooseBackgroundFragment).backgroundAdapter.submitList(p1 as List<BackgroundModel>?)
            14 -> (switch as BackgroundBottomSheet).backgroundAdapter.submitList(p1 as List<BackgroundModel>?)
            17 -> (switch as ImageBottomSheet).let {
                val list = p1!!
                // The click handler receives the sheet and the same list, and the adapter is kept
                // in binding2 before being set on a four-column grid.
                val adapter = ImageAdapter(ImageClickAction(4, it, list))
                it.binding2 = adapter
                adapter.submitList(list)
                it.binding!!.recycleViewImage.run {
                    this.adapter = it.binding2
                    layoutManager = GridLayoutManager(it.context, 4)
                }
            }

            18 -> (switch as StickerBottomSheet).run {
                val list = p1!!
                binding4 = StickerAdapter(this, list, mode)
                binding!!.viewpagerSticker.adapter = binding4
                // Attaching the mediator builds one tab per pager page, titled by
                // setCategoryTabItem.
                TabLayoutMediator(binding!!.tabLayout, binding!!.viewpagerSticker) { tab, position ->
                    setCategoryTabItem(tab = tab, position = position)
                }.attach()
            }

            // An empty frame list leaves the animation view unchanged and hidden.
            22 -> if (p1!!.isEmpty()) Unit else (switch as DetailAnimationFragment).run {
                binding.animationView.visibility = View.VISIBLE
                binding.animationView.setListFrame(p1 as List<Bitmap>)
                binding.animationView.startAnimation()
            }

            else -> (switch as FpsDialog).run {
                // Posting to the preview view defers the DispatchRunnable until the view's message
                // queue runs it, after the current pass.
                binding!!.sivPreview.post(DispatchRunnable(23, this, p1))
            }
        }
    }
}
