/*
 * Holds a set of largely independent static helpers in the companion of an abstract class;
 * subclasses supply the abstract members. The helpers start analytics and ad SDKs, report ad
 * revenue, split a length among sized entries, validate audio frame headers bit by bit, build an
 * image-loading registry, bridge coroutines to futures, adjust text layout, convert drawables,
 * build a Base64 payload and recycle fixed-size pool entries. Shared state lives in mutable
 * companion fields: config must be set before initSdks runs, tokenId, appCode and appContext feed
 * buildEncodedPayload, and poolHead with poolSize form a free list guarded by the class lock. Some
 * helpers call others: isValidFrame calls getBlockSize, distributeSizes calls roundUpToPixel and
 * itself, and each revenue method calls logRevenue.
 */
package app.ads2

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideExperiments
import com.bumptech.glide.GlideContext
import com.bumptech.glide.Registry
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.model.ByteBufferEncoder
import com.bumptech.glide.load.model.ByteBufferFileLoader
import com.bumptech.glide.load.model.DataUrlLoader
import com.bumptech.glide.load.model.DirectResourceLoader
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.MediaStoreFileLoader
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.ResourceUriLoader
import com.bumptech.glide.load.model.StreamEncoder
import com.bumptech.glide.load.model.StringLoader
import com.bumptech.glide.load.model.UnitModelLoader
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.UrlUriLoader
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader
import com.bumptech.glide.load.model.stream.UrlLoader
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder
import com.bumptech.glide.load.resource.file.FileDecoder
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder
import com.bumptech.glide.load.resource.gif.StreamGifDecoder
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder
import com.bumptech.glide.module.GlideModule
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.Process
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.ActionMode
import android.webkit.WebView
import android.widget.TextView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.text.PrecomputedTextCompat
import androidx.core.util.Preconditions
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModel
import app.ads.AdStorage
import app.ads.Configuration2
import click.AdInitListener
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import consent.AppOpenAdLoader
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.io.File
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.URL
import java.nio.ByteBuffer
import java.util.Currency
import kotlin.math.ceil
import org.json.JSONObject
import com.google.android.exoplayer2.extractor.FlacFrameReader
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.Util
import com.google.common.util.concurrent.ListenableFuture
import android.icu.text.DecimalFormatSymbols
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import x4.j_2

/**
 * Subclasses supply per-type lookups that return reflection objects (a Constructor, an accessor
 * Method for an optional Field, field names), File lookups by path or by name, and two message
 * sinks; none of the companion helpers below calls these members.
 */
abstract class AdHelper {
    abstract fun isSupportedType(type: Class<*>): Boolean

    abstract fun findConstructor(type: Class<*>): Constructor<*>?

    abstract fun findAccessor(type: Class<*>, field: Field?): Method?

    abstract fun getFieldNames(type: Class<*>): Array<String>

    abstract fun getCacheFile(path: String): File

    abstract fun getFileForName(name: String): File

    abstract fun logVerboseMessage(message: String)

    abstract fun logInfoLine(message: String)

    companion object {
        // initSdks reads this with !!, so it must be assigned before that call or a
        // NullPointerException is thrown; it supplies the AppMetrica key and the test device ids.
        @JvmField
        var config: Configuration2? = null
        // Passed to the meta call in buildEncodedPayload when tokenId is null or empty; a null
        // here is passed through unchanged.
        @JvmField
        var appContext: Context? = null
        @JvmField
        var baseContext: Context? = null
        // Written into the payload as the "code" field by buildEncodedPayload.
        @JvmField
        var appCode = 504
        // buildEncodedPayload uses this value only when it is non-null and non-empty; otherwise it
        // falls back to the meta call.
        @JvmField
        var tokenId: String? = ""
        @JvmField
        var lastToken: String? = null
        // Head of a singly linked free list threaded through PoolEntry.next; recyclePoolEntry and
        // obtainPoolEntry read and write it under the AdHelper class lock.
        @JvmField
        var poolHead: PoolEntry? = null
        // Bytes held in the free list, counted as 8192 per entry and capped at 65536, so the list
        // keeps at most eight entries.
        @JvmField
        var poolSize: Long = 0

        // Order matters: analytics first, then the app-open loader, then either ad SDK setup or an
        // immediate listener call, depending on whether ads are enabled for this application.
        @JvmStatic
        fun initSdks(application: Application, listener: Runnable?) {
            // AppMetrica is activated only when a key is configured; a null key skips analytics,
            // but ad setup still goes ahead.
            val key = config!!.appmetricaNetwork
            if (key != null) {
                val metricaConfig = AppMetricaConfig.newConfigBuilder(key).build()
                AppMetrica.activate(application.applicationContext, metricaConfig)
            }

            val configuration = config!!
            // Runs whether or not ads are enabled.
            AppOpenAdLoader.DEFAULT_OPTIONS.attach(application)

            if (AdStorage.getConfigHolder(application).isAdsEnabled()) {
                var processName: String? = null
                // On API 28 and up, Android does not let two processes share one WebView data
                // directory, so a secondary process needs its own suffix before any WebView is
                // created in it; that is why this block comes before MobileAds.initialize.
                if (Build.VERSION.SDK_INT >= 28) {
                    try {
                        val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        val processes = manager.runningAppProcesses
                        if (processes != null) {
                            // Finds this process's name by matching its pid; an exception or a
                            // null process list leaves the name null, and then no suffix is set.
                            for (info in processes) {
                                if (info.pid == Process.myPid()) {
                                    processName = info.processName
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Only a process whose name differs from the package name gets a suffix; the
                    // main process keeps the default directory.
                    if (processName != null && application.packageName != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
                // The caller's listener is passed to AdInitListener instead of being run here.
                MobileAds.initialize(application, AdInitListener(listener))
                // Test device ids are applied after initialization has been started; an empty list
                // from config simply marks no device.
                val testConfig = RequestConfiguration.Builder().setTestDeviceIds(configuration.testDeviceIds).build()
                MobileAds.setRequestConfiguration(testConfig)
            } else {
                // With ads disabled, the listener runs at once on the calling thread; a null
                // listener is skipped.
                listener?.run()
            }
        }

        // Decodes the block-size key of a frame header; -1 for reserved keys.
        @JvmStatic
        fun getBlockSize(blockType: Int, source: ParsableByteArray): Int {
            // Maps a 4-bit key to a sample count; keys 6 and 7 also consume bytes from source, so
            // callers must call this at the right read position.
            return when (blockType) {
                1 -> 192
                // Infix shl binds more loosely than minus, so this is 576 shl (blockType - 2): key
                // 2 gives 576, 3 gives 1152, 5 gives 4608.
                2, 3, 4, 5 -> 576 shl blockType - 2
                // The next 8 or 16 bits hold the size minus one, so a byte of 255 gives 256 and a
                // short of 4095 gives 4096.
                6 -> source.readUnsignedByte() + 1
                7 -> source.readUnsignedShort() + 1
                // Key 8 gives 256, 9 gives 512, 15 gives 32768.
                8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl blockType - 8
                else -> -1
            }
        }

        // Scales clones of the entries so their c values fill totalSize. Entries with d set are
        // scaled by fixedScale, and only when space is short. The others share the leftover space
        // in proportion to c. Any non-d entry that would pass a non-zero cap e is pinned to e, and
        // the whole pass runs again. A null entry throws through !!.
        @JvmStatic
        fun distributeSizes(totalSize: Float, sizes: ArrayList<d4.a_2?>): List<d4.a_2?> {
            // Works on clone() results, so the caller's list keeps its entries and order.
            val copies = ArrayList<d4.a_2?>()
            for (entry in sizes) {
                copies.add(entry!!.clone() as d4.a_2)
            }

            // Both sums are truncated to Int after each addition, so fractional c values lose
            // their fraction in these totals.
            var fixedSize = 0
            var minimumSize = 0
            var autoMeasurable = true
            for (entry in copies) {
                if (entry!!.d) {
                    fixedSize = (fixedSize + entry.c).toInt()
                } else {
                    minimumSize = (minimumSize + entry.c).toInt()
                    autoMeasurable = false
                }
            }

            // When every entry has d set and they already fit, the clones come back unscaled, even
            // when space is left over.
            if (autoMeasurable && totalSize > fixedSize.toFloat()) {
                return copies
            }

            val usedSpace = fixedSize.toFloat()
            // Shrinks only when space is short: totalSize 150 over fixed 200 gives 0.75; otherwise
            // the factor is 1.
            val fixedScale =
                if (totalSize < usedSpace) totalSize / usedSpace else 1.0f
            // Spreads the spare space over the non-d total: totalSize 300, fixed 100 and non-d c
            // values 50+50 give 200/100 = 2.0; with no spare space, non-d entries collapse to 0.
            val flexibleScale = if (totalSize > usedSpace) {
                (totalSize - usedSpace) / minimumSize.toFloat()
            } else {
                0.0f
            }

            // Caps are checked only when non-d entries would grow past their c values.
            if (flexibleScale > 1.0f) {
                val adjusted = ArrayList<d4.a_2?>()
                var hasMaxConstraint = false
                for (size2 in copies) {
                    // Example: c 50 with cap e 80 at scale 2.0 would reach 100, so it is pinned to
                    // 80 and set to d; the rerun then gives fixed 180, and the other entry gets
                    // 120/50 = 2.4, which turns 50 into 120. Total: 100+80+120 = 300.
                    if (!size2!!.d && size2.e != 0.0f && size2.c * flexibleScale > size2.e) {
                        size2.c = size2.e
                        size2.d = true
                        hasMaxConstraint = true
                    }
                    adjusted.add(size2)
                }
                // Recursion ends because each pass turns at least one non-d entry into d, and a d
                // entry never goes back.
                if (hasMaxConstraint) {
                    return distributeSizes(totalSize, adjusted)
                }
            }

            // Each size is rounded up to a whole unit, so the sum can exceed totalSize by up to
            // one unit per entry.
            var distributed = 0
            for (size3 in copies) {
                if (size3!!.d) {
                    size3.c = roundUpToPixel(size3.c * fixedScale)
                } else {
                    size3.c = roundUpToPixel(size3.c * flexibleScale)
                }
                distributed = (distributed + size3.c).toInt()
            }

            // When the rounded sum still falls short, the gap is handed out in 1/16 steps, round
            // robin.
            if (distributed.toFloat() < totalSize) {
                var remainder = totalSize - distributed.toFloat()
                var counter = 0
                while (counter < copies.size && remainder > 0.0f) {
                    val size4 = copies[counter]!!
                    // Steps go only to the side that was scaled: d entries when shrinking, non-d
                    // entries when growing.
                    if (totalSize < usedSpace && size4.d || totalSize > usedSpace && !size4.d) {
                        size4.c = size4.c + 0.0625f
                        remainder -= 0.0625f
                    }
                    // Wraps back to the first entry so the steps keep cycling until the remainder
                    // is used up.
                    counter = ++counter % copies.size
                }
            }

            return copies
        }

        // Logs at info level only when the object at j_2.b().h is non-null and its c() returns
        // true. The tag is the string from o(), or an empty string when that is null, followed by
        // "-log". Any Exception, including one thrown while fetching that object, is printed and
        // swallowed, so this logging does not throw Exceptions to its caller.
        @JvmStatic
        fun logiInfoMessage(message: String) {
            try {
                val logger = j_2.b().h
                if (logger != null && logger.c()) {
                    var prefix = logger.o()
                    if (prefix == null) {
                        prefix = ""
                    }
                    // With a prefix of "abc" the tag is "abc-log"; with no prefix it is just
                    // "-log".
                    Log.i("$prefix-log", message)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // Same gating, tag and exception handling as logiInfoMessage, at warning level.
        @JvmStatic
        fun logwWarningMessage(message: String) {
            try {
                val logger = j_2.b().h
                if (logger != null && logger.c()) {
                    var prefix = logger.o()
                    if (prefix == null) {
                        prefix = ""
                    }
                    Log.w("$prefix-log", message)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // Same gating, tag and exception handling as logiInfoMessage, at error level.
        @JvmStatic
        fun logeErrorMessage(message: String) {
            try {
                val logger = j_2.b().h
                if (logger != null && logger.c()) {
                    var prefix = logger.o()
                    if (prefix == null) {
                        prefix = ""
                    }
                    Log.e("$prefix-log", message)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // Same gating, tag and exception handling as logiInfoMessage, at debug level.
        @JvmStatic
        fun logdDebugMessage(message: String) {
            try {
                val logger = j_2.b().h
                if (logger != null && logger.c()) {
                    var prefix = logger.o()
                    if (prefix == null) {
                        prefix = ""
                    }
                    Log.d("$prefix-log", message)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // Converts a paid event for a banner into currency units, writes a debug line, then
        // reports it to AppsFlyer as AdMob-mediated revenue tagged with the unit id and "Banner".
        @JvmStatic
        fun logBannerRevenue(banner: AdView, value: AdValue) {
            val params: MutableMap<String, String> = HashMap()
            val responseInfo = banner.getResponseInfo()
            // The mediation adapter class name serves as the network label; when there is no
            // response info or no adapter name, the label falls back to "admob".
            var network: String? = responseInfo?.mediationAdapterClassName
            if (responseInfo == null || network == null) {
                network = "admob"
            }
            val unit = banner.getAdUnitId()
            // Micros to units: 1,250,000 micros gives 1.25.
            val amount = value.valueMicros.toDouble() / 1000000.0
            // Currency.getInstance throws IllegalArgumentException for a code it does not know,
            // and then nothing is logged or reported.
            val currency = Currency.getInstance(value.currencyCode)
            params["ad_unit"] = unit
            params["ad_type"] = "Banner"
            logRevenue("Banner", unit, amount, currency.currencyCode)
            AppsFlyerAdRevenue.logAdRevenue(
                network,
                MediationNetwork.googleadmob,
                currency,
                amount,
                params
            )
        }

        // Same flow as logBannerRevenue for an interstitial, tagged "Interstitial".
        @JvmStatic
        fun logInterstitialRevenue(interstitial: InterstitialAd, value: AdValue) {
            val params: MutableMap<String, String> = HashMap()
            val unit = interstitial.getAdUnitId()
            val adapterName = interstitial.getResponseInfo().mediationAdapterClassName
            // A null adapter class name falls back to "admob".
            val network = adapterName ?: "admob"
            val amount = value.valueMicros.toDouble() / 1000000.0
            val currency = Currency.getInstance(value.currencyCode)
            params["ad_unit"] = unit
            params["ad_type"] = "Interstitial"
            logRevenue("Interstitial", unit, amount, currency.currencyCode)
            AppsFlyerAdRevenue.logAdRevenue(
                network,
                MediationNetwork.googleadmob,
                currency,
                amount,
                params
            )
        }

        // Same flow as logBannerRevenue for a native ad; the ad unit id comes from the caller, not
        // from the ad object.
        @JvmStatic
        fun logNativeRevenue(native2: NativeAd, unit: String, value: AdValue) {
            val params: MutableMap<String, String> = HashMap()
            val responseInfo = native2.getResponseInfo()
            var network: String? = responseInfo?.mediationAdapterClassName
            if (responseInfo == null || network == null) {
                network = "admob"
            }
            val amount = value.valueMicros.toDouble() / 1000000.0
            val currency = Currency.getInstance(value.currencyCode)
            params["ad_unit"] = unit
            params["ad_type"] = "Native"
            logRevenue("Native", unit, amount, currency.currencyCode)
            AppsFlyerAdRevenue.logAdRevenue(
                network,
                MediationNetwork.googleadmob,
                currency,
                amount,
                params
            )
        }

        // Same flow as logBannerRevenue for a rewarded ad, tagged "Rewarded".
        @JvmStatic
        fun logRewardedRevenue(rewarded: RewardedAd, value: AdValue) {
            val params: MutableMap<String, String> = HashMap()
            val responseInfo = rewarded.getResponseInfo()
            var network: String? = responseInfo?.mediationAdapterClassName
            if (responseInfo == null || network == null) {
                network = "admob"
            }
            val unit = rewarded.getAdUnitId()
            val amount = value.valueMicros.toDouble() / 1000000.0
            val currency = Currency.getInstance(value.currencyCode)
            params["ad_unit"] = unit
            params["ad_type"] = "Rewarded"
            logRevenue("Rewarded", unit, amount, currency.currencyCode)
            AppsFlyerAdRevenue.logAdRevenue(
                network,
                MediationNetwork.googleadmob,
                currency,
                amount,
                params
            )
        }

        // Writes a debug-only trace of each revenue event, such as "Banner - <unit> - 1.25 USD";
        // it sends nothing anywhere.
        @JvmStatic
        fun logRevenue(type: String, unit: String, amount: Double, currency: String) {
            Log.d("AppsflyerRevenue", "$type - $unit - $amount $currency")
        }

        // True only when the array holds at least three bytes and they are ASCII 'G', 'I', 'F';
        // null or shorter input gives false.
        @JvmStatic
        fun isGifHeader(data: ByteArray?): Boolean {
            return data != null && data.size >= 3 && data[0] == 'G'.code.toByte() && data[1] == 'I'.code.toByte() && data[2] == 'F'.code.toByte()
        }

        // Builds a Glide Registry from scratch: header parsers, data encoders, decoders grouped in
        // named buckets, model loaders, rewinders and transcoders, then lets each module add its
        // own. Glide tries the appended components in order within a bucket, so the order of the
        // append calls below sets priority.
        @JvmStatic
        fun createGlideRegistry(
            builder: Glide,
            modules: List<Any?>,
        ): Registry {
            val pool = builder.bitmapPool
            val glideContext = builder.context
            val context = glideContext.getApplicationContext()
            // Null when the context is not a GlideContext; in that case the stream-based decoders
            // are used below.
            val recorder = (glideContext as? GlideContext)?.experiments
            val registry = Registry()

            val headerParser = DefaultImageHeaderParser()
            synchronized(registry) {
                registry.register(headerParser)
            }
            // The Exif-based parser is added only on API 27 and up, after the default parser.
            if (Build.VERSION.SDK_INT >= 27) {
                val parser = ExifInterfaceImageHeaderParser()
                synchronized(registry) {
                    registry.register(parser)
                }
            }

            val resources = context.resources
            val parsers = registry.getImageHeaderParsers()
            val byteArrayPool = builder.arrayPool
            val gifDecoder = ByteBufferGifDecoder(context, parsers, pool, byteArrayPool)
            val byteBufferDecoder: ResourceDecoder<ByteBuffer, Bitmap>
            val streamDecoder: ResourceDecoder<InputStream, Bitmap>
            // Despite the name, this is the ParcelFileDescriptor video-frame decoder; it backs the
            // second ParcelFileDescriptor-to-Bitmap entry and a BitmapDrawable decoder.
            val resourceBitmapDecoder =
                VideoDecoder.parcel(pool)
            // This single Downsampler backs the stream, buffer and file-descriptor bitmap decoders
            // in the fallback path.
            val downsampledBitmapDecoder =
                Downsampler(registry.getImageHeaderParsers(), resources.displayMetrics, pool, byteArrayPool)

            // Checks the image-decoder experiment by reflection, calling
            // GlideExperiments.isEnabled with the GlideBuilder$EnableImageDecoderForBitmaps class;
            // it applies only on API 28 and up with a non-null recorder.
            if (Build.VERSION.SDK_INT >= 28 && recorder?.let { GlideExperiments::class.java.getMethod("isEnabled", Class::class.java).invoke(it, Class.forName("com.bumptech.glide.GlideBuilder\$EnableImageDecoderForBitmaps")) } == true) {
                streamDecoder = InputStreamBitmapImageDecoderResourceDecoder()
                byteBufferDecoder = ByteBufferBitmapImageDecoderResourceDecoder()
            } else {
                streamDecoder = StreamBitmapDecoder(downsampledBitmapDecoder, byteArrayPool)
                byteBufferDecoder = ByteBufferBitmapDecoder(downsampledBitmapDecoder)
            }

            // Animated decoders on API 28 and up are appended to the "Animation" bucket before the
            // GIF decoders, so they are tried first.
            if (Build.VERSION.SDK_INT >= 28) {
                registry.append(
                    "Animation", InputStream::class.java, Drawable::class.java,
                        AnimatedImageDecoder.streamDecoder(
                            parsers,
                            byteArrayPool
                        )
                )
                registry.append(
                    "Animation", ByteBuffer::class.java, Drawable::class.java,
                        AnimatedImageDecoder.byteBufferDecoder(
                            parsers,
                            byteArrayPool
                        )
                )
            }

            val uriDecoder = ResourceDrawableDecoder(context)
            val bitmapEncoder = BitmapEncoder(byteArrayPool)
            // Despite the name, this holds a BitmapBytesTranscoder; it is registered for Bitmap to
            // ByteArray and also feeds DrawableBytesTranscoder.
            val gifDrawableEncoder = BitmapBytesTranscoder()
            val gifBytesTranscoder = GifDrawableBytesTranscoder()
            val assetFileDescriptorOpener = context.contentResolver
            // Despite the name, this is a ByteBufferEncoder, the encoder used to write ByteBuffer
            // data.
            val bitmapTransformation = ByteBufferEncoder()

            // Data encoders for ByteBuffer and InputStream let Glide write the raw source data
            // before it is decoded.
            synchronized(registry) { registry.append(ByteBuffer::class.java, bitmapTransformation) }
            val inputStreamDecoder = StreamEncoder(byteArrayPool)
            synchronized(registry) {
                registry.append(
                        InputStream::class.java,
                        inputStreamDecoder
                )
            }

            // Buffer and stream decoders come first in the "Bitmap" bucket, ahead of the
            // descriptor and video decoders.
            registry.append("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferDecoder)
            registry.append("Bitmap", InputStream::class.java, Bitmap::class.java, streamDecoder)

            val fingerprint = Build.FINGERPRINT
            // The descriptor decoder and its rewinder are skipped when the build fingerprint is
            // "robolectric", which is the test-runtime case; the video-frame decoder is still
            // appended.
            if (fingerprint != "robolectric") {
                registry.append(
                    "Bitmap",
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    ParcelFileDescriptorBitmapDecoder(downsampledBitmapDecoder)
                )
            }
            registry.append(
                "Bitmap",
                ParcelFileDescriptor::class.java,
                Bitmap::class.java,
                resourceBitmapDecoder
            )

            registry.append(
                "Bitmap",
                AssetFileDescriptor::class.java,
                Bitmap::class.java,
                VideoDecoder.asset(pool)
            )
            // UnitModelLoader hands the model through unchanged, so an existing Bitmap reaches
            // UnitBitmapDecoder and an existing GifDecoder reaches GifFrameResourceDecoder.
            registry.append(Bitmap::class.java, Bitmap::class.java, UnitModelLoader.Factory.getInstance())
            registry.append("Bitmap", Bitmap::class.java, Bitmap::class.java, UnitBitmapDecoder())
            registry.append(Bitmap::class.java, bitmapEncoder)
            registry.append(
                "BitmapDrawable",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, byteBufferDecoder)
            )
            registry.append(
                "BitmapDrawable",
                InputStream::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, streamDecoder)
            )
            registry.append(
                "BitmapDrawable",
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, resourceBitmapDecoder)
            )
            registry.append(
                BitmapDrawable::class.java,
                BitmapDrawableEncoder(pool, bitmapEncoder)
            )
            // The stream GIF decoder reuses gifDecoder, so stream and buffer GIF loads share one
            // decoding path.
            registry.append(
                "Animation", InputStream::class.java, GifDrawable::class.java,
                StreamGifDecoder(
                    parsers,
                    gifDecoder,
                    byteArrayPool
                )
            )
            registry.append("Animation", ByteBuffer::class.java, GifDrawable::class.java, gifDecoder)
            registry.append(
                GifDrawable::class.java,
                GifDrawableEncoder()
            )
            registry.append(GifDecoder::class.java, GifDecoder::class.java, UnitModelLoader.Factory.getInstance())
            registry.append("Bitmap", GifDecoder::class.java, Bitmap::class.java, GifFrameResourceDecoder(pool))
            // Uri to Drawable and Uri to Bitmap go through ResourceDrawableDecoder; the bitmap
            // form draws from the drawable using the pool.
            registry.append("legacy_append", Uri::class.java, Drawable::class.java, uriDecoder)
            registry.append("legacy_append", Uri::class.java, Bitmap::class.java, ResourceBitmapDecoder(uriDecoder, pool))
            // Rewinders let a decoder reset ByteBuffer, InputStream and, outside Robolectric,
            // ParcelFileDescriptor data between attempts.
            registry.register(ByteBufferRewinder.Factory())
            registry.append(File::class.java, ByteBuffer::class.java, ByteBufferFileLoader.Factory())
            registry.append(File::class.java, InputStream::class.java, FileLoader.StreamFactory())
            registry.append("legacy_append", File::class.java, File::class.java, FileDecoder())
            registry.append(
                File::class.java,
                ParcelFileDescriptor::class.java,
                FileLoader.FileDescriptorFactory()
            )
            registry.append(File::class.java, File::class.java, UnitModelLoader.Factory.getInstance())
            registry.register(InputStreamRewinder.Factory(byteArrayPool))
            if (fingerprint != "robolectric") {
                registry.register(ParcelFileDescriptorRewinder.Factory())
            }

            val dataSource = context
            // Despite their names, these are DirectResourceLoader factories for InputStream,
            // AssetFileDescriptor and Drawable.
            val stringLoader = DirectResourceLoader.inputStreamFactory(dataSource)
            val fileDescriptorLoader = DirectResourceLoader.assetFileDescriptorFactory(dataSource)
            val unknownLoader = DirectResourceLoader.drawableFactory(dataSource)
            // Each resource loader is registered for both the primitive int type and the boxed
            // Integer, so an Int model matches either way.
            registry.append(Integer.TYPE, InputStream::class.java, stringLoader)
            registry.append(Int::class.javaObjectType, InputStream::class.java, stringLoader)
            registry.append(Integer.TYPE, AssetFileDescriptor::class.java, fileDescriptorLoader)
            registry.append(Int::class.javaObjectType, AssetFileDescriptor::class.java, fileDescriptorLoader)
            registry.append(Integer.TYPE, Drawable::class.java, unknownLoader)
            registry.append(Int::class.javaObjectType, Drawable::class.java, unknownLoader)
            // ResourceUriLoader entries come before the generic Uri loaders below, so resource
            // Uris are tried there first.
            registry.append(Uri::class.java, InputStream::class.java, ResourceUriLoader.newStreamFactory(dataSource))
            registry.append(Uri::class.java, AssetFileDescriptor::class.java, ResourceUriLoader.newAssetFileDescriptorFactory(dataSource))
            val uriClass = ResourceLoader.UriFactory(resources)
            val streamClass = ResourceLoader.AssetFileDescriptorFactory(resources)
            val mapClass = ResourceLoader.StreamFactory(resources)
            registry.append(Int::class.javaObjectType, Uri::class.java, uriClass)
            registry.append(Integer.TYPE, Uri::class.java, uriClass)
            registry.append(
                Int::class.javaObjectType, AssetFileDescriptor::class.java,
                streamClass
            )
            registry.append(
                Integer.TYPE, AssetFileDescriptor::class.java,
                streamClass
            )
            registry.append(Int::class.javaObjectType, InputStream::class.java, mapClass)
            registry.append(Integer.TYPE, InputStream::class.java, mapClass)
            // Data URLs are tried before the general String and Uri loaders that follow.
            registry.append(String::class.java, InputStream::class.java, DataUrlLoader.StreamFactory<String>())
            registry.append(Uri::class.java, InputStream::class.java, DataUrlLoader.StreamFactory<Uri>())
            registry.append(String::class.java, InputStream::class.java, StringLoader.StreamFactory())
            registry.append(
                String::class.java,
                ParcelFileDescriptor::class.java,
                StringLoader.FileDescriptorFactory()
            )
            registry.append(
                String::class.java,
                AssetFileDescriptor::class.java,
                StringLoader.AssetFileDescriptorFactory()
            )
            val assetManager = dataSource.assets
            // Asset Uri loaders come before the media-store and content-resolver loaders.
            registry.append(Uri::class.java, InputStream::class.java, AssetUriLoader.StreamFactory(assetManager))
            registry.append(
                Uri::class.java,
                AssetFileDescriptor::class.java,
                AssetUriLoader.FileDescriptorFactory(assetManager)
            )
            registry.append(Uri::class.java, InputStream::class.java, MediaStoreImageThumbLoader.Factory(dataSource))
            registry.append(Uri::class.java, InputStream::class.java, MediaStoreVideoThumbLoader.Factory(dataSource))
            // The API 29 media-store loaders are added only on Q and up, ahead of the general
            // content-resolver loaders.
            if (Build.VERSION.SDK_INT >= 29) {
                registry.append(Uri::class.java, InputStream::class.java, QMediaStoreUriLoader.InputStreamFactory(dataSource))
                registry.append(Uri::class.java, ParcelFileDescriptor::class.java, QMediaStoreUriLoader.FileDescriptorFactory(dataSource))
            }
            val contentResolver = assetFileDescriptorOpener
            registry.append(
                Uri::class.java,
                InputStream::class.java,
                UriLoader.StreamFactory(contentResolver)
            )
            registry.append(
                Uri::class.java,
                ParcelFileDescriptor::class.java,
                UriLoader.FileDescriptorFactory(contentResolver)
            )
            registry.append(Uri::class.java, AssetFileDescriptor::class.java, UriLoader.AssetFileDescriptorFactory(contentResolver))
            // UrlUriLoader is the last Uri-to-InputStream entry, so it is tried only after the
            // local sources.
            registry.append(
                Uri::class.java,
                InputStream::class.java,
                UrlUriLoader.StreamFactory()
            )
            registry.append(URL::class.java, InputStream::class.java, UrlLoader.StreamFactory())
            registry.append(Uri::class.java, File::class.java, MediaStoreFileLoader.Factory(dataSource))
            // GlideUrl is the network model; String and Uri models reach it through the earlier
            // loaders.
            registry.append(GlideUrl::class.java, InputStream::class.java, HttpGlideUrlLoader.Factory())
            val bufferDecoder = ByteArrayLoader.ByteBufferFactory()
            registry.append(ByteArray::class.java, ByteBuffer::class.java, bufferDecoder)
            registry.append(ByteArray::class.java, InputStream::class.java, ByteArrayLoader.StreamFactory())
            registry.append(Uri::class.java, Uri::class.java, UnitModelLoader.Factory.getInstance())
            registry.append(Drawable::class.java, Drawable::class.java, UnitModelLoader.Factory.getInstance())
            registry.append("legacy_append", Drawable::class.java, Drawable::class.java, UnitDrawableDecoder())
            // Transcoders turn decoded resources into the requested output: Bitmap to
            // BitmapDrawable, and Bitmap, Drawable or GifDrawable to ByteArray.
            registry.register(Bitmap::class.java, BitmapDrawable::class.java, BitmapDrawableTranscoder(resources))
            registry.register(Bitmap::class.java, ByteArray::class.java, gifDrawableEncoder)
            val callbackClass = DrawableBytesTranscoder(
                pool,
                gifDrawableEncoder,
                gifBytesTranscoder
            )
            registry.register(Drawable::class.java, ByteArray::class.java, callbackClass)
            registry.register(GifDrawable::class.java, ByteArray::class.java, gifBytesTranscoder)
            // The ByteBuffer video-frame decoder goes into "legacy_append", behind the earlier
            // ByteBuffer decoders.
            val findContentsClass = VideoDecoder.byteBuffer(pool)
            registry.append(
                "legacy_append",
                ByteBuffer::class.java,
                Bitmap::class.java,
                findContentsClass
            )
            registry.append(
                "legacy_append",
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                BitmapDrawableDecoder(resources, findContentsClass)
            )
            // Modules run last so they can add to the defaults; every element must be a
            // GlideModule, or the cast throws ClassCastException.
            val iterator = modules.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as GlideModule).registerComponents(context, builder, registry)
            }
            return registry
        }

        // Bridges a Deferred to a ListenableFuture: normal completion sets the value from
        // getCompleted, a CancellationException cancels the future, and any other error fails it.
        @JvmStatic
        fun toListenableFuture(deferred: Deferred<Any?>): ListenableFuture<Any?> {
            // The string returned from the lambda is the future's debug tag.
            return CallbackToFutureAdapter.getFuture { completer ->
            try {
                // When the Deferred has already completed, the handler runs at once, so the future
                // is settled before getFuture returns.
                deferred.invokeOnCompletion { error ->
                    when (error) { null -> completer.set(deferred.getCompleted()); is CancellationException -> completer.setCancelled(); else -> completer.setException(error) }
                }
            } catch (e: Exception) {
                completer.setException(e)
            }
                "Deferred.asListenableFuture"
            }
        }

        // Returns the scope stored on the ViewModel under the standard coroutine-scope key,
        // creating and storing one on first use.
        @JvmStatic
        fun getViewModelScope(vm: ViewModel): CoroutineScope {
            val tags: Any? = vm
            val existing: Any? = if (tags == null) {
                null
            } else {
                // Looks up the closeable while holding the ViewModel's monitor; any stored value
                // must be a CoroutineScope, or the cast below throws.
                synchronized(tags) { vm.getCloseable<AutoCloseable>("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") }
            }
            val scope = existing as CoroutineScope?
            if (scope != null) return scope
            // A SupervisorJob keeps one failing child from cancelling its siblings;
            // Dispatchers.Main.immediate runs work at once when the caller is already on the main
            // thread.
            val job: CompletableJob = SupervisorJob(null)
            val context: CoroutineContext = job.plus(Dispatchers.Main.immediate)
            return (object : CoroutineScope, AutoCloseable {
                // close() cancels the context, and addCloseable ties that to the ViewModel being
                // cleared.
                override val coroutineContext = context; override fun close() = context.cancel() }).also {
                vm.addCloseable("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", it) }
        }

        // Strips a compat wrapper from the callback on API 26 and up; a null callback, or an older
        // API level, returns the input as is.
        @JvmStatic
        fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            var unwrapped = callback
            if (callback != null && Build.VERSION.SDK_INT >= 26) {
                unwrapped = TextViewCompat.unwrapCustomSelectionActionModeCallback(callback)
            }
            return unwrapped
        }

        // Wraps only on API 26 and 27; view must be non-null there, or !! throws. Other API
        // levels, or a null callback, get the input back unchanged.
        @JvmStatic
        fun wrapCallback(
            callback: ActionMode.Callback?,
            view: TextView?,
        ): ActionMode.Callback? {
            var unwrapped = callback
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && callback != null) {
                unwrapped = TextViewCompat.wrapCustomSelectionActionModeCallback(view!!, callback)
            }
            return unwrapped
        }

        // Sets bottom padding so the last baseline sits the given pixels above the view's bottom,
        // using font bottom or descent to match includeFontPadding; negative pixels throw
        // IllegalArgumentException.
        @JvmStatic
        fun applyBottomPadding(view: TextView, pixels: Int) {
            Preconditions.checkArgumentNonnegative(pixels)
            val descent: Int
            val fontMetrics = view.paint.fontMetricsInt
            descent = if (view.includeFontPadding) {
                fontMetrics.bottom
            } else {
                fontMetrics.descent
            }
            // Changes padding only when the target exceeds the descent: descent 12 and pixels 20
            // give a bottom padding of 8, while pixels 10 leave the padding unchanged.
            if (pixels > Math.abs(descent)) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    pixels - descent
                )
            }
        }

        // Sets the distance from the top to the first baseline; API 28 and up use the platform
        // setter, and older versions adjust top padding. Negative pixels throw
        // IllegalArgumentException.
        @JvmStatic
        fun applyTopPadding(view: TextView, pixels: Int) {
            Preconditions.checkArgumentNonnegative(pixels)
            if (Build.VERSION.SDK_INT >= 28) {
                view.firstBaselineToTopHeight = pixels
            } else {
                val ascent: Int
                val fontMetrics = view.paint.fontMetricsInt
                ascent = if (view.includeFontPadding) {
                    fontMetrics.top
                } else {
                    fontMetrics.ascent
                }
                // Ascent and top are negative, so pixels + ascent is the gap: ascent -30 and
                // pixels 40 give a top padding of 10; pixels 25 leave the padding unchanged.
                if (pixels > Math.abs(ascent)) {
                    view.setPadding(
                        view.paddingLeft,
                        pixels + ascent,
                        view.paddingRight,
                        view.paddingBottom
                    )
                }
            }
        }

        // Returns a Bitmap at the drawable's intrinsic size; a BitmapDrawable's bitmap is reused
        // when it already has that size.
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            val bitmap: Bitmap
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap == null) {
                    // A BitmapDrawable with no bitmap throws IllegalArgumentException rather than
                    // falling through to drawing.
                    throw IllegalArgumentException("bitmap is null")
                }
                bitmap = if (drawable.bitmap.getWidth() == intrinsicWidth && drawable.bitmap.getHeight() == intrinsicHeight) {
                    drawable.bitmap
                } else {
                    // A size mismatch produces a filtered, scaled copy; the drawable's own bitmap
                    // is left untouched.
                    Bitmap.createScaledBitmap(drawable.bitmap, intrinsicWidth, intrinsicHeight, true)
                }
            } else {
                val bounds = drawable.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                // Drawables with no intrinsic size report -1, and createBitmap then throws
                // IllegalArgumentException.
                bitmap = Bitmap.createBitmap(
                    intrinsicWidth,
                    intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )

                // Bounds are set to the bitmap's size for the draw and restored afterwards, so the
                // caller's layout of the drawable is kept.
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val canvas = Canvas(bitmap)
                drawable.draw(canvas)
                drawable.setBounds(left, top, right, bottom)
            }
            return bitmap
        }

        // Builds a JSON object with os, version, token_id and code, and returns it Base64-encoded;
        // any Throwable along the way gives an empty string.
        @JvmStatic
        fun buildEncodedPayload(): String {
            try {
                val json = JSONObject()
                json.put("os", "Android")
                json.put("version", "1.0.0.1-rc.1")
                val token = tokenId
                // A non-empty tokenId is used directly; otherwise token_id comes from the meta
                // call, and becomes an empty string if that call throws.
                if (token != null && token.length > 0) {
                    json.put("token_id", tokenId)
                } else {
                    try {
                        json.put(
                            "token_id", com.pgl.ssdk.ces.a_2.meta(
                                303, appContext, null
                            )
                        )
                    } catch (th: Throwable) {
                        json.put("token_id", "")
                    }
                }
                json.put("code", appCode)
                // Flag 2 is Base64.NO_WRAP, so the result is one line with no line breaks.
                return Base64.encodeToString(json.toString().toByteArray(), 2)
            } catch (th2: Throwable) {
            }
            return ""
        }

        // Returns a segment to the shared pool while the pool stays within 64 KiB.
        @JvmStatic
        fun recyclePoolEntry(entry: PoolEntry) {
            // Only a detached entry may be pooled; one still linked through next or prev throws
            // IllegalArgumentException.
            if (entry.next != null || entry.prev != null) throw IllegalArgumentException()
            // Shared entries are never pooled and are just dropped.
            if (entry.shared) {
                return
            }
            synchronized(AdHelper::class.java) {
                val newSize = poolSize + 8192L
                // When the pool is already full (eight entries), the entry is dropped and poolSize
                // stays unchanged.
                if (newSize > 65536L) return
                poolSize = newSize
                entry.next = poolHead
                // Resets pos and limit so the next obtainPoolEntry caller gets an empty entry.
                entry.pos = 0
                entry.limit = 0
                poolHead = entry
            }
        }

        // Takes a segment from the shared pool, or allocates a new one when it is empty.
        @JvmStatic
        fun obtainPoolEntry(): PoolEntry {
            // Pops the head and clears its next link so the caller gets a detached entry, which
            // recyclePoolEntry requires later.
            synchronized(AdHelper::class.java) {
                val result = poolHead
                if (result != null) {
                    poolHead = result.next
                    result.next = null
                    poolSize -= 8192L
                    return result
                }
            }
            // Allocation happens outside the lock, so an empty pool does not block other threads.
            return PoolEntry()
        }

        // Rounds up to the next whole number: 12.1 gives 13.0, and 12.0 stays 12.0.
        @JvmStatic
        fun roundUpToPixel(pos: Float): Float {
            return ceil((pos * 16.0f / 16.0f).toDouble()).toFloat()
        }

        // Flattens key/value pairs into one array: [key0, value0, key1, value1, ...], with four to
        // eight elements depending on the optional parts.
        @JvmStatic
        fun buildErrorPairs(
            exception: Exception,
            details: p8.c_2?,
        ): Array<Any?> {
            val result = ArrayList<Pair<String, Any?>>(3)
            result.add(Pair("exception_name", exception.javaClass.simpleName))
            // The description value is null when the exception has no message.
            result.add(Pair("description", exception.message))

            val stringWriter = StringWriter()
            exception.printStackTrace(PrintWriter(stringWriter))
            val stackTrace = stringWriter.buffer.toString()
            // The stack_trace pair is added only when the printed trace is non-empty.
            if (!TextUtils.isEmpty(stackTrace)) {
                result.add(Pair("stack_trace", stackTrace))
            }
            if (details != null) {
                // error_code is added only when details is given, and it takes that object's c
                // value.
                result.add(Pair("error_code", details.c))
            }
            // Keys fill even slots and values fill odd slots, so pair i lands at indices 2i and
            // 2i+1.
            val response = arrayOfNulls<Any>(result.size * 2)
            var index = 0
            var resultIndex = 1
            var i = 0
            while (i < result.size) {
                val pair = result[i]
                response[index] = pair.first
                response[resultIndex] = pair.second
                index += 2
                resultIndex += 2
                i++
            }
            return response
        }

        // Checks a frame header against the stream metadata, then its CRC-8.
        @JvmStatic
        fun isValidFrame(
            data: ParsableByteArray,
            header: FlacStreamMetadata,
            index: Int,
            currentTimestamp: FlacFrameReader.SampleNumberHolder,
        ): Boolean {
            // Reads from the current position and leaves it after the CRC byte, or part-way
            // through when it returns false early.
            val type: Int
            val startPos = data.position
            val leadByte = data.readUnsignedInt()
            // The top 16 bits must equal the expected index. Bit 16 chooses raw sample numbering.
            // Bits 12–15 are the block-size key, bits 8–11 the sample-rate key, bits 4–7 are
            // checked against channels, bits 1–3 against bitsPerSampleLookupKey, and bit 0 must be
            // clear.
            val frameIndex = leadByte ushr 16
            if (frameIndex != index.toLong()) return false
            val rawTimestamp = (frameIndex and 1L) == 1L
            val timestampValue = ((leadByte shr 12) and 15L).toInt()
            val blockType = ((leadByte shr 8) and 15L).toInt()
            val sampleRateValue = ((leadByte shr 4) and 15L).toInt()
            val channelMode = ((leadByte shr 1) and 7L).toInt()
            val reserved = (leadByte and 1L) == 1L
            // Values 0–7 must equal channels minus one; values 8–10 are accepted only for two
            // channels; anything else rejects the frame.
            type = if (sampleRateValue <= 7) {
                if (sampleRateValue == header.channels - 1) 1 else 0
            } else if (sampleRateValue <= 10 && header.channels == 2) 1
            else 0
            if (type == 0 || channelMode != 0 && channelMode != header.bitsPerSampleLookupKey || reserved) return false
            val readResult: Long
            try {
                // A malformed UTF-8-style number throws NumberFormatException, which rejects the
                // frame.
                readResult = data.readUtf8EncodedLong()
            } catch (e: NumberFormatException) {
                return false
            }
            // With bit 16 clear, the number is a block index and is scaled by maxBlockSizeSamples:
            // index 3 with a maximum of 4096 gives sample 12288.
            currentTimestamp.sampleNumber = if (rawTimestamp) readResult else readResult * header.maxBlockSizeSamples

            // Reads any extra block-size bytes first, because they come before the sample-rate
            // bytes in the header.
            val blockSize = getBlockSize(timestampValue, data)
            if (blockSize == -1 || blockSize > header.maxBlockSizeSamples) return false
            // Key 0 skips the rate check; keys 1–11 must match the metadata's lookup key; 12 reads
            // kHz from a byte; 13 and 14 read a short, and key 14 multiplies it by ten; key 15
            // rejects the frame.
            if (blockType != 0) {
                if (blockType <= 11) {
                    if (blockType != header.sampleRateLookupKey) return false
                } else if (blockType == 12) {
                    if (data.readUnsignedByte() * 1000 != header.sampleRate) return false
                } else if (blockType <= 14) {
                    var kHz = data.readUnsignedShort()
                    if (blockType == 14) kHz *= 10
                    if (kHz != header.sampleRate) return false
                } else return false
            }
            val crc8 = data.readUnsignedByte()
            val currEndPos = data.position
            val crcData = data.data
            var crc = 0
            // The CRC-8 covers every header byte from startPos up to, but not including, the
            // stored CRC byte.
            crc = Util.crc8(crcData, startPos, currEndPos - 1, crc)
            return crc8 == crc
        }

        // Same gating and exception handling as logiInfoMessage, with tag appended after "-log":
        // prefix "abc" and tag "Ads" give "abc-logAds".
        @JvmStatic
        fun logiInfoWithTag(tag: String, message: String) {
            try {
                val logger = j_2.b().h
                if (logger != null && logger.c()) {
                    var prefix = logger.o()
                    if (prefix == null) {
                        prefix = ""
                    }
                    Log.i("$prefix-log$tag", message)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // Warning-level counterpart of logiInfoWithTag.
        @JvmStatic
        fun logwWarningWithTag(tag: String, message: String) {
            try {
                val logger = j_2.b().h
                if (logger != null && logger.c()) {
                    var prefix = logger.o()
                    if (prefix == null) {
                        prefix = ""
                    }
                    Log.w("$prefix-log$tag", message)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // Debug-level counterpart of logiInfoWithTag.
        @JvmStatic
        fun logdDebugWithTag(tag: String, message: String) {
            try {
                val logger = j_2.b().h
                if (logger != null && logger.c()) {
                    var prefix = logger.o()
                    if (prefix == null) {
                        prefix = ""
                    }
                    Log.d("$prefix-log$tag", message)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

        // Alternates characters, starting with part1: "ace" and "bd" give "abcde".
        @JvmStatic
        fun interleave(part1: String, part2: String): String {
            // part1 must be as long as part2 or one character longer; any other length difference
            // throws IllegalArgumentException.
            if (part1.length - part2.length < 0 || part1.length - part2.length > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(part1.length + part2.length)
            for (i in part1.indices) {
                builder.append(part1[i])
                if (part2.length > i) {
                    builder.append(part2[i])
                }
            }
            return builder.toString()
        }

        // Builds the Params that PrecomputedTextCompat needs to match the view's own layout; API
        // 28 and up copy the platform params directly.
        @JvmStatic
        fun getTextMetricsParams(view: TextView): PrecomputedTextCompat.Params {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 28) {
                return PrecomputedTextCompat.Params(view.textMetricsParams)
            }
            // Copies the paint, so the returned Params do not change when the view's paint does.
            val paint = TextPaint(view.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = view.breakStrategy
            val hyphenationFrequency = view.hyphenationFrequency
            // Password fields always use LTR.
            if (view.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkInt >= 28 && (view.inputType and 0xf) == 3) {
                val directionality = Character.getDirectionality(DecimalFormatSymbols.getInstance(view.textLocale).digitStrings[0].codePointAt(0))
                heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                    directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                val isRtlLayout = view.layoutDirection == 1
                // Maps the View text-direction constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
                // keeps first-strong LTR, and 7 is first-strong RTL. Any other value, including
                // the inherited default, becomes first-strong RTL only when the layout direction
                // is RTL (1).
                when (view.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    6 -> {
                    }
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtlLayout) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            return PrecomputedTextCompat.Params.Builder(paint).setTextDirection(heuristic).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
        }
    }
}
