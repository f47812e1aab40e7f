/*
 * Gathers top-level helpers and Fragment and View extensions: little-endian integer encoding, zlib
 * compression and exact-length stream reads, directory preparation, gallery permission checks and
 * requests, navigation and back handling that print failures instead of throwing, toasts, a slide
 * animation, and ad display. The banner and native ad helpers read placement settings from
 * AdStorage's config holder and take preloaded ads from loaders held by the RewardAdManager
 * instance. When they take an ad from a cache, they remove it there and request a replacement.
 * compress produces zlib-wrapped data of the kind readDecompressed's default Inflater expects, and
 * readUInt reads back writeUInt's byte order. The AppUtils object at the end exposes the same
 * helpers as @JvmStatic functions that take the receiver as an explicit argument.
 */
package util

import app.ads.AdStorage
import app.ads.AdUnitItem
import app.ads.AdConfig
import consent.NativeAdLoader
import consent.RewardAdManager
import wrappers.CallbackTask
import adbinding.NativeAdBinder
import app.providers.EventReporter
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ui.binding.ThemedBindingFragment as BaseFragment
import com.veltelix.ads.NativeAdView
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import com.evnelia.animation.model.SlideDirection
import com.evnelia.animation.model.SlideType
import com.evnelia.animation.ui.createanimation.DrawCompleteFragment
import com.google.android.material.appbar.MaterialToolbar
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger
import runtime.SdkStatus
import templates.TemplateTypes
import app.tnc.TncManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.properties.ReadOnlyProperty

/**
 * Does nothing while the fragment is detached from an activity. The cast to HashMap<String,
 * String>? is unchecked under erasure, so values reach EventReporter as they are and are not
 * converted to strings.
 */
fun Fragment.logEvent(tag: String, params: HashMap<String, Any>?) {
    activity?.let {
        EventReporter.logEvent(it, tag, params as HashMap<String, String>?)
    }
}

// Writes the value as little-endian bytes
@Throws(IOException::class)
fun writeUInt(stream: ByteArrayOutputStream, value: Long, numberOfBytes: Int) {
    // Byte i holds bits 8*i to 8*i+7, so value 0x1234 with numberOfBytes 2 writes 0x34 then 0x12.
    // Bits above the requested width are dropped, so 70000 (0x11170) in two bytes writes 0x70,
    // 0x11.
    val buffer = ByteArray(numberOfBytes)
    for (i in 0 until numberOfBytes) {
        buffer[i] = ((value shr (i * 8)) and 0xffL).toByte()
    }
    stream.write(buffer)
}

@Throws(IOException::class)
fun writeUInt16(stream: ByteArrayOutputStream, value: Int) {
    // The Int is widened and only its low 16 bits are written, so -1 becomes 0xFF 0xFF and 65536
    // becomes two zero bytes.
    writeUInt(stream, value.toLong(), 2)
}

/**
 * Stores the JSON under a key built from the index, such as "tnc_config2" for index 2, through the
 * config store of that index's client. Any exception, including one from creating the client, is
 * caught and dropped, so a failed save leaves only the debug log behind.
 */
fun saveConfig(context: Context?, index: Int, json: String?) {
    try {
        val map: MutableMap<String, String?> = LinkedHashMap()
        map["tnc_config$index"] = json
        Logger.debug("MultiProcessFileUtils", "saveData = $json")
        if (TncManager.getOrCreateClient(index, context).configStore != null) {
            TncManager.getOrCreateClient(index, context).configStore.saveData(context, map)
        }
    } catch (e: Exception) {
    }
}

/**
 * TextUtils.equals accepts null, so a null adType gives false. With SdkStatus disabled, every type
 * gives false.
 */
fun isFullscreenAd(adType: String?): Boolean {
    return SdkStatus.isEnabled() &&
            (TextUtils.equals(adType, "fullscreen_interstitial_ad") || TextUtils.equals(adType, "rewarded_video"))
}

/**
 * A plain file at the directory path is deleted first so mkdirs can create the directory there.
 * The result of mkdirs is not checked, and the returned File is only a path that is not created on
 * disk. A null dir makes the File constructor throw a NullPointerException.
 */
fun getFileInDir(dir: String?, name: String?): File {
    val directory = File(dir)
    if (directory.isFile) directory.delete()
    if (!directory.exists()) directory.mkdirs()
    return File(directory, name)
}

/**
 * Prepares the directory the same way as getFileInDir, then appends ".temp" to the name, so "clip"
 * gives "clip.temp" in that directory.
 */
fun getTempFileInDir(dir: String?, name: String?): File {
    val directory = File(dir)
    if (directory.isFile) directory.delete()
    if (!directory.exists()) directory.mkdirs()
    return File(directory, "$name.temp")
}

/**
 * From API 33 only READ_MEDIA_IMAGES is checked, and below that READ_EXTERNAL_STORAGE;
 * requestGalleryPermission asks for the same permission. MainApplication.instance must already be
 * set, or the !! throws.
 */
fun hasGalleryPermission(): Boolean {
    if (Build.VERSION.SDK_INT >= 33) {
        if (ContextCompat.checkSelfPermission(
                MainApplication.instance!!,
                "android.permission.READ_MEDIA_IMAGES"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    } else {
        if (ContextCompat.checkSelfPermission(
                MainApplication.instance!!,
                "android.permission.READ_EXTERNAL_STORAGE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

@Throws(IOException::class)
fun compress(data: ByteArray): ByteArray {
    // DeflaterOutputStream does not end a Deflater passed in to it, so end() in finally frees its
    // native memory even when the write fails. The default Deflater writes a zlib header and
    // checksum, which matches the Inflater() in readDecompressed.
    val deflater = Deflater(Deflater.BEST_SPEED)
    val stream = ByteArrayOutputStream()
    try {
        // Closing through use finishes the deflate data. Reading stream before the close would
        // give truncated output.
        DeflaterOutputStream(stream, deflater).use { it.write(data) }
    } finally {
        deflater.end()
    }
    return stream.toByteArray()
}

/**
 * Pairs the spec's id with its generation, so two runs of the same work id with different
 * generations get different keys.
 */
fun androidx.work.impl.model.WorkSpec.generationalId(): androidx.work.impl.model.WorkGenerationalId {
    return androidx.work.impl.model.WorkGenerationalId(id, generation)
}

fun Fragment.setToolbarNavigationClick(runnable: Runnable) {
    // Returns silently when the fragment has no view yet or the layout has no R.id.toolbar, so
    // call it after the view is created.
    val toolbar = view?.findViewById<MaterialToolbar>(R.id.toolbar)
    toolbar?.setNavigationOnClickListener {
        runnable.run()
    }
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Uses the controller of the activity's navHostFragment rather than the fragment's own. Forward
 * moves get slide_in/slide_out and pops get pop_in/pop_out. Failures, such as an action id unknown
 * at the current destination, are printed and not thrown, so the screen simply stays where it is.
 */
fun Fragment.navigateTo(actionId: Int, args: Bundle?) {
    if (activity != null) {
        try {
            val activity = requireActivity()
            androidx.navigation.Navigation.findNavController(activity, R.id.navHostFragment).navigate(actionId, args, navOptions {
                anim {
                    enter = R.anim.slide_in
                    exit = R.anim.slide_out

                    popEnter = R.anim.pop_in
                    popExit = R.anim.pop_out
                }
            })
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

fun Fragment.handleBackPressed(runnable: Runnable) {
    // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed, and
    // calling this before onCreateView makes viewLifecycleOwner throw. Because the callback is
    // created enabled, it takes every back press, so the runnable must navigate or finish by
    // itself.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            runnable.run()
        }
    })
}

fun Fragment.popBackStack() {
    activity?.let {
        try {
            // Uses the fragment's own NavController and ignores the Boolean result. Errors from
            // finding the controller are printed.
            findNavController().popBackStack()
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

fun DrawCompleteFragment.navigateToMain() {
    // Does nothing when detached, and errors from the navigation calls are printed rather than
    // thrown.
    activity?.let {
        try {
            val navController = findNavController()
            // Pops back to mainFragment, which stays on top (a navigateUp after it left main too).
            navController.popBackStack(R.id.mainFragment, false, false)
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

fun createPreferencesDataStore(name: String, corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // SupervisorJob keeps one failed child coroutine from cancelling the scope the DataStore uses
    // for its IO.
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    // No migrations are given. Declare the returned delegate once per file name at top level,
    // because the library throws when two DataStores are active on the same file.
    return preferencesDataStore(name, corruptionHandler, { listOf() }, scope)
}

@Throws(IOException::class)
fun readFully(length: Int, stream: InputStream): ByteArray {
    val buffer = ByteArray(length)
    var offset = 0
    // A single read may return fewer bytes than asked, so the loop keeps filling from offset. For
    // length 4, reads of 3 and then 1 move offset to 3 and then 4. If the stream ends first, an
    // IllegalStateException is thrown. Length 0 returns an empty array without reading.
    while (offset < length) {
        val read = stream.read(buffer, offset, length - offset)
        if (read < 0) {
            throw IllegalStateException("Not enough bytes to read: $length")
        }
        offset += read
    }
    return buffer
}

@Throws(IOException::class)
fun readDecompressed(stream: FileInputStream, compressedLength: Int, uncompressedLength: Int): ByteArray {
    val inflater = Inflater()
    val result: ByteArray
    try {
        result = ByteArray(uncompressedLength)
        val input = ByteArray(2048)
        var totalBytesRead = 0
        var totalBytesInflated = 0
        // Reads 2048-byte chunks and inflates each into result at the running output offset, so
        // the output never exceeds uncompressedLength. The loop stops once the inflater finishes,
        // asks for a preset dictionary, or compressedLength input bytes have been counted.
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedLength) {
            val read = stream.read(input)
            if (read < 0) {
                throw IllegalStateException(
                    "Invalid zip data. Stream ended after \$totalBytesRead bytes. Expected $compressedLength bytes"
                )
            }
            inflater.setInput(input, 0, read)
            try {
                // One inflate call is made per chunk, and the output window shrinks as
                // totalBytesInflated grows.
                totalBytesInflated += inflater.inflate(result, totalBytesInflated, uncompressedLength - totalBytesInflated)
                totalBytesRead += read
            } catch (e: DataFormatException) {
                // Corrupt data surfaces as an IllegalStateException carrying the
                // DataFormatException's message.
                throw IllegalStateException(e.message)
            }
        }
        // totalBytesRead counts whole chunks, so this check passes only when the stream supplies
        // exactly compressedLength bytes by the time inflation ends, for example 3000 bytes
        // arriving as 2048 and then 952.
        if (totalBytesRead != compressedLength) {
            throw IllegalStateException(
                "Didn't read enough bytes during decompression. expected=$compressedLength actual=$totalBytesRead"
            )
        }
        // Rejects input that ends, or asks for a dictionary, before the end of the deflate stream.
        if (!inflater.finished()) {
            throw IllegalStateException("Inflater did not finish")
        }
    } finally {
        inflater.end()
    }
    return result
}

// Reads a little-endian unsigned value
@Throws(IOException::class)
fun readUInt(numberOfBytes: Int, stream: InputStream): Long {
    val buffer = readFully(numberOfBytes, stream)
    var value = 0L
    for (i in 0 until numberOfBytes) {
        // Reverses writeUInt: the bytes 0x34, 0x12 give 0x34 + (0x12 shl 8) = 0x1234 = 4660.
        // Masking with 0xff keeps a 0xFF byte as 255 instead of sign-extending it to -1.
        value += (buffer[i].toInt() and 0xff).toLong() shl (i * 8)
    }
    return value
}

fun BaseFragment<*>.requestGalleryPermission(runnable: Runnable) {
    // The show event is logged before any dialog appears, whatever the outcome.
    logEvent("dialog_grant_gallery_show", null)
    // PermissionX shows the rationale dialog for a denial it can ask about again, and the settings
    // dialog for a permanent denial. The runnable runs only when every requested permission is
    // granted; on denial nothing is called back.
    PermissionX.init(this)
        .permissions(
            if (Build.VERSION.SDK_INT >= 33) listOf("android.permission.READ_MEDIA_IMAGES")
            else listOf("android.permission.READ_EXTERNAL_STORAGE")
        )
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                getString(R.string.permission_gallery_message_text),
                getString(android.R.string.ok)
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                getString(R.string.permission_gallery_message_text),
                getString(android.R.string.ok)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                runnable.run()
            }
        }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun Fragment.showBannerAd(layout: LinearLayout, placement: String) {
    // A detached fragment returns without touching the layout.
    val activity = activity ?: return
    // The shared RewardAdManager is created on first use from whichever activity asks first.
    val adManager = RewardAdManager.getInstance(activity)
    val bannerAdLoader = adManager.splashLoader
    val config = AdStorage.getConfigHolder(activity).getConfig()
    val placements = config?.placements
    val adPlacement = placements?.get(placement) as AdConfig?
    val enabled = adPlacement?.enable ?: false
    val adUnitKey = adPlacement?.unit ?: ""
    // A disabled or unkeyed placement returns here with the layout's visibility left as it is,
    // while the checks below hide the layout.
    if (!enabled || adUnitKey.isEmpty()) return

    Log.d("TAG::", "loadAndShowBanner: $adUnitKey")
    val currentConfig = AdStorage.getConfigHolder(activity).getConfig()
    if (!AdStorage.getConfigHolder(activity).isAdsEnabled() || currentConfig == null) {
        layout.visibility = View.GONE
        return
    }
    val adUnits = currentConfig.units
    // The units entry for the key is the item list later passed to showAd, and a missing key hides
    // the layout.
    val items: List<AdUnitItem>? =
        if (adUnitKey.isNotEmpty() && adUnits != null && adUnits.containsKey(adUnitKey)) {
            adUnits[adUnitKey]!! as List<AdUnitItem>
        } else {
            null
        }
    if (items == null) {
        layout.visibility = View.GONE
        return
    }
    val itemList = ArrayList<AdUnitItem>()
    itemList.addAll(items)
    // At least one copied item must have enable set, or the layout is hidden.
    if (itemList.isEmpty() || itemList.none { it.enable }) {
        layout.visibility = View.GONE
        return
    }

    val settings = currentConfig.settings
    // In collapsed mode the banner comes only from the preloaded cache. The cache is looked up
    // through its own config, not AdStorage's.
    if (settings != null && settings.collapsed) {
        // Use a preloaded banner, falling back to the backup placement
        val bannerCache = bannerAdLoader.secondary as NativeAdLoader
        val cacheConfig = bannerCache.configManager.getConfig()
        val cachePlacements = cacheConfig?.placements
        val cachedPlacement = cachePlacements?.get(placement) as AdConfig?
        val cacheEnabled = cachedPlacement?.enable ?: false
        val cacheKey = cachedPlacement?.unit ?: ""
        var view: View? = null
        if (cacheEnabled && cacheKey.isNotEmpty()) {
            val banners = bannerCache.nativeViews
            // A hit under the placement's unit is removed from the cache so it is never attached
            // twice, and a load is requested to refill that placement.
            view = banners[cacheKey] as View?
            if (view != null) {
                banners.remove(cacheKey)
                bannerCache.loadNative(activity, null, placement)
            } else {
                val backupPlacement = cachePlacements?.get("banner_backup") as AdConfig?
                val backupEnabled = backupPlacement?.enable ?: false
                val backupKey = backupPlacement?.unit ?: ""
                // On a miss, a cached banner_backup view is used instead and both placements are
                // reloaded. If neither is cached, both loads are requested and the layout stays
                // unchanged for this call.
                if (backupEnabled && backupKey.isNotEmpty()) {
                    view = banners[backupKey] as View?
                    if (view != null) {
                        banners.remove(backupKey)
                        bannerCache.loadNative(activity, null, "banner_backup")
                        bannerCache.loadNative(activity, null, placement)
                    } else {
                        bannerCache.loadNative(activity, null, placement)
                        bannerCache.loadNative(activity, null, "banner_backup")
                    }
                }
            }
        }
        if (view != null) {
            layout.visibility = View.VISIBLE
            (view.parent as? ViewGroup)?.removeAllViews()
            // A view can have only one parent, so it is detached from any earlier container first.
            // removeAllViews clears every child of that old parent, not just this view.
            layout.addView(view)
        }
        return
    }
    // Outside collapsed mode the loader receives the item list and the layout and fills the layout
    // itself.
    layout.visibility = View.VISIBLE
    bannerAdLoader.showAd(activity, placement, adUnitKey, itemList, layout, null)
}

fun Fragment.showToast(@StringRes messageResId: Int) {
    // Skips the toast while detached, since requireContext would throw.
    if (context != null) {
        Toast.makeText(
            requireContext(),
            messageResId,
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun Fragment.showFullscreenAd(placement: String, runnable: Runnable) {
    // When detached, the function returns here and the runnable never runs, so a caller waiting on
    // it does not continue.
    val activity = activity ?: return
    val onAdFinished = { runnable.run() }
    val adManager = RewardAdManager.getInstance(activity)
    val listener = CallbackTask({ onAdFinished() }, 0)
    // Either path runs the runnable through the same listener once the fullscreen ad finishes;
    // placements with showDirect set go through showAdDirect (no pool or interval check).
    if (RewardAdManager.isAdEnabled(activity, placement)) {
        adManager.getAdController().showAdDirect(activity, placement, true, listener)
    } else {
        adManager.getAdController().showAd(activity, placement, true, listener)
    }
}

fun Fragment.showNativeAd(view: NativeAdView, placement: String) {
    val activity = activity ?: return
    val adManager = RewardAdManager.getInstance(activity)
    val nativeAdLoader = adManager.appOpenManager
    val config = AdStorage.getConfigHolder(activity).getConfig()
    val adPlacement = config?.placements?.get(placement) as AdConfig?
    val enabled = adPlacement?.enable ?: false
    val adUnitKey = adPlacement?.unit ?: ""
    // The template type is parsed and applied before the enable checks, so the view gets its
    // template even when the ad is then hidden. Only positive results are applied.
    val templateType = TemplateTypes.parse(nativeAdLoader.tertiary as Context, adPlacement?.admobNativeLayoutRes)
    if (templateType > 0) {
        view.setAdmobTemplateType(templateType)
    }
    // With ads off or the placement disabled, the view is hidden and no load is requested.
    if (!AdStorage.getConfigHolder(activity).isAdsEnabled()) {
        view.visibility = View.GONE
    } else if (!enabled) {
        view.visibility = View.GONE
    } else if ((nativeAdLoader.primary as Map<*, *>).containsKey(adUnitKey)) {
        val nativeAd = (nativeAdLoader.primary as Map<*, *>)[adUnitKey] as NativeAdBinder?
        if (nativeAd != null) {
            view.visibility = View.VISIBLE
            nativeAd.bind(view)
            (nativeAdLoader.primary as MutableMap<*, *>).remove(adUnitKey)
        }
        nativeAdLoader.loadNative(activity, placement, null)
    } else {
        // With nothing cached, the view is hidden for now and a load starts so that a later call
        // can find an ad.
        view.visibility = View.GONE
        nativeAdLoader.loadNative(activity, placement, null)
    }
}

fun BaseFragment<*>.showComingSoonToast() {
    // Same detach guard as showToast.
    if (context != null) {
        Toast.makeText(
            requireContext(),
            getString(R.string.feature_available_in_next_version_text),
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun Fragment.showErrorToast() {
    if (context != null) {
        Toast.makeText(
            requireContext(),
            getString(R.string.something_went_wrong_text),
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun animateSlide(view: View, slideDirection: SlideDirection, slideType: SlideType) {
    // location starts as the view's position in its window, in pixels.
    val location = IntArray(2)
    view.getLocationInWindow(location)

    // Slides that travel from or to the far edge use the screen size as offset
    if (slideType == SlideType.HIDE && (slideDirection == SlideDirection.RIGHT || slideDirection == SlideDirection.DOWN) ||
        slideType == SlideType.SHOW && (slideDirection == SlideDirection.LEFT || slideDirection == SlideDirection.UP)
    ) {
        // The display size replaces the position. For example, a HIDE to the RIGHT moves by width
        // + screen width and ends past the right edge wherever the view started.
        val metrics = DisplayMetrics()
        val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        location[0] = metrics.widthPixels
        location[1] = metrics.heightPixels
    }

    // A direction names the motion: RIGHT and DOWN go toward larger x and y. Example: a 200 px
    // wide view at x = 100 shown to the RIGHT starts at -(200 + 100) = -300, which puts its right
    // edge at 0, just off the left side; it then slides to 0.
    val fromXValue = when (slideDirection) {
        SlideDirection.RIGHT -> if (slideType == SlideType.HIDE) 0f else 1f * (view.width + location[0]) * -1
        SlideDirection.LEFT -> if (slideType == SlideType.HIDE) 0f else 1f * (view.width + location[0])
        else -> 0f
    }
    val toXValue = when (slideDirection) {
        SlideDirection.RIGHT -> if (slideType == SlideType.HIDE) 1f * (view.width + location[0]) else 0f
        SlideDirection.LEFT -> if (slideType == SlideType.HIDE) -1f * (view.width + location[0]) else 0f
        else -> 0f
    }
    // SHOW UP starts height + screen height below, and SHOW DOWN starts height + y above, so both
    // begin fully off screen.
    val fromYValue = when (slideDirection) {
        SlideDirection.UP -> if (slideType == SlideType.HIDE) 0f else 1f * (view.height + location[1])
        SlideDirection.DOWN -> if (slideType == SlideType.HIDE) 0f else -1f * (view.height + location[1])
        else -> 0f
    }
    val toYValue = when (slideDirection) {
        SlideDirection.UP -> if (slideType == SlideType.HIDE) -1f * (view.height + location[1]) else 0f
        SlideDirection.DOWN -> if (slideType == SlideType.HIDE) 1f * (view.height + location[1]) else 0f
        else -> 0f
    }

    // The four-float constructor takes absolute pixel offsets from the view's laid-out position.
    val animate = TranslateAnimation(
        fromXValue,
        toXValue,
        fromYValue,
        toYValue
    )
    animate.duration = 400
    val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        // Visibility changes only at the end, so a view being hidden keeps its layout space during
        // the 400 ms slide.
        override fun onAnimationEnd(animation: Animation?) {
            if (slideType == SlideType.SHOW) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }
    animate.setAnimationListener(animationListener)
    view.startAnimation(animate)
}

fun Fragment.logAnalyticsEvent(event: String, params: Map<String, String>?) {
    // A null map stays null; otherwise the entries are copied into a HashMap<String, Any> for
    // logEvent.
    logEvent(event, params?.let { HashMap<String, Any>(it) })
}

/**
 * Static facade through which callers reach the helpers of this file; each function passes its
 * arguments on to the helper of the same name.
 */
object AppUtils {
    /**
     * Copies the map into a HashMap before calling the extension, and passes a null map as null.
     */
    @JvmStatic fun logEvent(fragment: Fragment, tag: String, params: Map<String, Any>?) = fragment.logEvent(tag, params?.let { HashMap(it) })
    @JvmStatic fun hasGalleryPermission(): Boolean = util.hasGalleryPermission()
    @JvmStatic fun generationalId(workSpec: androidx.work.impl.model.WorkSpec): androidx.work.impl.model.WorkGenerationalId = workSpec.generationalId()
    @JvmStatic fun setToolbarNavigationClick(fragment: Fragment, runnable: Runnable) = fragment.setToolbarNavigationClick(runnable)
    @JvmStatic fun navigateTo(fragment: Fragment, actionId: Int, args: Bundle?) = fragment.navigateTo(actionId, args)
    @JvmStatic fun handleBackPressed(fragment: Fragment, runnable: Runnable) = fragment.handleBackPressed(runnable)
    @JvmStatic fun popBackStack(fragment: Fragment) = fragment.popBackStack()
    @JvmStatic fun navigateToMain(fragment: DrawCompleteFragment) = fragment.navigateToMain()
    @JvmStatic fun requestGalleryPermission(fragment: BaseFragment<*>, runnable: Runnable) = fragment.requestGalleryPermission(runnable)
    /**
     * Unlike most wrappers here, the layout comes before the fragment; in showToast the resource
     * id does.
     */
    @JvmStatic fun showBannerAd(layout: LinearLayout, fragment: Fragment, placement: String) = fragment.showBannerAd(layout, placement)
    @JvmStatic fun showToast(@StringRes messageResId: Int, fragment: Fragment) = fragment.showToast(messageResId)
    @JvmStatic fun showFullscreenAd(fragment: Fragment, placement: String, runnable: Runnable) = fragment.showFullscreenAd(placement, runnable)
    @JvmStatic fun showNativeAd(fragment: Fragment, view: NativeAdView, placement: String) = fragment.showNativeAd(view, placement)
    @JvmStatic fun showComingSoonToast(fragment: BaseFragment<*>) = fragment.showComingSoonToast()
    @JvmStatic fun showErrorToast(fragment: Fragment) = fragment.showErrorToast()
    @JvmStatic fun animateSlide(view: View, slideDirection: SlideDirection, slideType: SlideType) = util.animateSlide(view, slideDirection, slideType)
}
