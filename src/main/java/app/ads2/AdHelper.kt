package app.ads2

import a8.d0_2
import a8.m_2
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
import androidx.emoji2.text.o_2
import androidx.lifecycle.a1_2
import app.ads.AdStorage
import app.ads.Configuration2
import app.ads.ParcelFileDescriptorFetcher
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
import consent.DispatchRunnable
import ik.j0_2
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
import rb.p_2
import rm.e0_2
import rm.i1_2
import rm.r1_2
import rm.z_2
import uj.l_2
import wm.x_2
import x4.j_2
import z0.n_2
import z0.q_2
import z0.r_2
import z0.s_2
import zc.b0_2
import zc.v_2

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
        @JvmField
        var config: Configuration2? = null
        @JvmField
        var appContext: Context? = null
        @JvmField
        var baseContext: Context? = null
        @JvmField
        var appCode = 504
        @JvmField
        var tokenId: String? = ""
        @JvmField
        var lastToken: String? = null
        @JvmField
        var poolHead: PoolEntry? = null
        @JvmField
        var poolSize: Long = 0

        // config must be set before this call, or the !! throws. AppMetrica is activated whenever
        // a key is configured, while the ads SDK starts only if AdStorage allows requests;
        // otherwise listener runs at once so the caller still proceeds.
        @JvmStatic
        fun initSdks(application: Application, listener: DispatchRunnable?) {
            val key = config!!.appmetricaNetwork
            if (key != null) {
                val metricaConfig = AppMetricaConfig.newConfigBuilder(key).build()
                AppMetrica.activate(application.applicationContext, metricaConfig)
            }

            val configuration = config!!
            AppOpenAdLoader.DEFAULT_OPTIONS.attach(application)

            if (AdStorage.getInstance(application).canRequestAds()) {
                var processName: String? = null
                // On API 28+, WebView in a secondary process needs its own data directory suffix,
                // set before any WebView is created there. If the lookup fails or this is the main
                // process, no suffix is set.
                if (Build.VERSION.SDK_INT >= 28) {
                    try {
                        val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        val processes = manager.runningAppProcesses
                        if (processes != null) {
                            for (info in processes) {
                                if (info.pid == Process.myPid()) {
                                    processName = info.processName
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    if (processName != null && application.packageName != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
                MobileAds.initialize(application, AdInitListener(listener))
                // Test device ids are applied after initialize is called.
                val testConfig = RequestConfiguration.Builder().setTestDeviceIds(configuration.testDeviceIds).build()
                MobileAds.setRequestConfiguration(testConfig)
            } else {
                listener?.run()
            }
        }

        // Decodes the block-size key of a frame header; -1 for reserved keys.
        @JvmStatic
        fun getBlockSize(blockType: Int, source: v_2): Int {
            // Example: key 3 gives 576 shl 1 = 1152 and key 9 gives 256 shl 1 = 512. Keys 6 and 7
            // read the size from source and add one, so a read of 255 gives 256.
            return when (blockType) {
                1 -> 192
                2, 3, 4, 5 -> 576 shl blockType - 2
                6 -> source.r() + 1
                7 -> source.w() + 1
                8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl blockType - 8
                else -> -1
            }
        }

        // Scales entries to fill totalSize, working on clones so the caller's list and entries are
        // never changed. Entries with d set count as fixed and the rest as flexible. Example:
        // fixed 100, flexible 50 and 50, total 300 gives flexibleScale 200 / 100 = 2, so each
        // flexible entry becomes 100.
        @JvmStatic
        fun distributeSizes(totalSize: Float, sizes: ArrayList<d4.a_2?>): List<d4.a_2?> {
            val copies = ArrayList<d4.a_2?>()
            for (entry in sizes) {
                copies.add(entry!!.clone() as d4.a_2)
            }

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

            // When every entry is fixed and they already fit with room left, the clones are
            // returned unscaled.
            if (autoMeasurable && totalSize > fixedSize.toFloat()) {
                return copies
            }

            val usedSpace = fixedSize.toFloat()
            // Fixed entries shrink only when totalSize is below their sum, e.g. 150 over 200 gives
            // 0.75.
            val fixedScale =
                if (totalSize < usedSpace) totalSize / usedSpace else 1.0f
            // Flexible entries get no space at all unless totalSize exceeds the fixed sum.
            val flexibleScale = if (totalSize > usedSpace) {
                (totalSize - usedSpace) / minimumSize.toFloat()
            } else {
                0.0f
            }

            // When growing, a flexible entry whose scaled size would pass its non-zero cap e is
            // pinned to e and made fixed, and the whole pass reruns. Each rerun fixes at least one
            // more entry, so the recursion ends.
            if (flexibleScale > 1.0f) {
                val adjusted = ArrayList<d4.a_2?>()
                var hasMaxConstraint = false
                for (size2 in copies) {
                    if (!size2!!.d && size2.e != 0.0f && size2.c * flexibleScale > size2.e) {
                        size2.c = size2.e
                        size2.d = true
                        hasMaxConstraint = true
                    }
                    adjusted.add(size2)
                }
                if (hasMaxConstraint) {
                    return distributeSizes(totalSize, adjusted)
                }
            }

            // The running total is truncated to Int after each entry.
            var distributed = 0
            for (size3 in copies) {
                if (size3!!.d) {
                    size3.c = roundUpToPixel(size3.c * fixedScale)
                } else {
                    size3.c = roundUpToPixel(size3.c * flexibleScale)
                }
                distributed = (distributed + size3.c).toInt()
            }

            // Space lost to rounding is handed out 0.0625 at a time, round-robin: to fixed entries
            // when shrinking and to flexible entries when growing.
            if (distributed.toFloat() < totalSize) {
                var remainder = totalSize - distributed.toFloat()
                var counter = 0
                while (counter < copies.size && remainder > 0.0f) {
                    val size4 = copies[counter]!!
                    if (totalSize < usedSpace && size4.d || totalSize > usedSpace && !size4.d) {
                        size4.c = size4.c + 0.0625f
                        remainder -= 0.0625f
                    }
                    // Wraps the index back to the first entry.
                    counter = ++counter % copies.size
                }
            }

            return copies
        }

        // Logs only when a logger exists and its c() is true. The tag is the logger prefix plus
        // "-log", and a null prefix gives "-log". Any exception is printed and swallowed.
        @JvmStatic
        fun logiInfoMessage(message: String) {
            try {
                val logger = j_2.b().h
                if (logger != null && logger.c()) {
                    var prefix = logger.o()
                    if (prefix == null) {
                        prefix = ""
                    }
                    Log.i("$prefix-log", message)
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }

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

        // Revenue is valueMicros / 1,000,000, e.g. 1,500,000 gives 1.5. The network falls back to
        // "admob" when there is no response info or adapter name.
        @JvmStatic
        fun logBannerRevenue(banner: AdView, value: AdValue) {
            val params: MutableMap<String, String> = HashMap()
            val responseInfo = banner.getResponseInfo()
            var network: String? = responseInfo?.mediationAdapterClassName
            if (responseInfo == null || network == null) {
                network = "admob"
            }
            val unit = banner.getAdUnitId()
            val amount = value.valueMicros.toDouble() / 1000000.0
            // Currency.getInstance throws IllegalArgumentException for an unknown currency code.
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

        @JvmStatic
        fun logInterstitialRevenue(interstitial: InterstitialAd, value: AdValue) {
            val params: MutableMap<String, String> = HashMap()
            val unit = interstitial.getAdUnitId()
            val adapterName = interstitial.getResponseInfo().mediationAdapterClassName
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

        @JvmStatic
        fun logRevenue(type: String, unit: String, amount: Double, currency: String) {
            Log.d("AppsflyerRevenue", "$type - $unit - $amount $currency")
        }

        @JvmStatic
        fun isGifHeader(data: ByteArray?): Boolean {
            // Null or inputs shorter than three bytes return false.
            return data != null && data.size >= 3 && data[0] == 'G'.code.toByte() && data[1] == 'I'.code.toByte() && data[2] == 'F'.code.toByte()
        }

        // Within one source/target pair, earlier registrations are tried before later ones, so
        // reordering these calls changes which decoder or loader wins.
        @JvmStatic
        fun createGlideRegistry(
            builder: com.bumptech.glide.b_2,
            modules: List<Any?>,
        ): com.bumptech.glide.k_2 {
            val pool = builder.c
            val glideContext = builder.e
            val context = glideContext.getApplicationContext()
            val recorder = glideContext.h
            val registry = com.bumptech.glide.k_2()

            val headerParser = m_2()
            // Header parsers are appended under the lock of registry.g.
            synchronized(registry.g) {
                registry.g.a.add(headerParser)
            }
            if (Build.VERSION.SDK_INT >= 27) {
                val parser = a8.v_2()
                synchronized(registry.g) {
                    registry.g.a.add(parser)
                }
            }

            val resources = context.resources
            val parsers = registry.d()
            val byteArrayPool = builder.f
            val gifDecoder = c8.a_2(context, parsers, pool, byteArrayPool)
            val byteBufferDecoder: r7.l_2
            val streamDecoder: r7.l_2
            val resourceBitmapDecoder =
                a8.j0_2(pool, ParcelFileDescriptorFetcher(8))
            val downsampledBitmapDecoder =
                a8.r_2(registry.d(), resources.displayMetrics, pool, byteArrayPool)

            // On API 28+, when recorder holds com.bumptech.glide.c_2, a8.h_2 decoders replace the
            // downsampling ones for both streams and buffers.
            if (Build.VERSION.SDK_INT >= 28 && recorder.a.containsKey(com.bumptech.glide.c_2::class.java)) {
                streamDecoder = a8.h_2(1)
                byteBufferDecoder = a8.h_2(0)
            } else {
                streamDecoder = a8.a_2(2, downsampledBitmapDecoder, byteArrayPool)
                byteBufferDecoder = a8.g_2(downsampledBitmapDecoder, 0)
            }

            if (Build.VERSION.SDK_INT >= 28) {
                registry.c(
                    b8.a_2(
                        a3.c_2(
                            8,
                            parsers,
                            byteArrayPool
                        ), 1
                    ), InputStream::class.java, Drawable::class.java, "Animation"
                )
                registry.c(
                    b8.a_2(
                        a3.c_2(
                            8,
                            parsers,
                            byteArrayPool
                        ), 0
                    ), ByteBuffer::class.java, Drawable::class.java, "Animation"
                )
            }

            val uriDecoder = b8.e_2(context)
            val bitmapEncoder = a8.b_2(byteArrayPool)
            val gifDrawableEncoder = q0.i_2(4)
            val gifBytesTranscoder = a4.c_2(9)
            val assetFileDescriptorOpener = context.contentResolver
            val bitmapTransformation = com.facebook.p_2(4)

            synchronized(registry.b) { registry.b.a.add(f8.a_2(ByteBuffer::class.java, bitmapTransformation)) }
            val inputStreamDecoder = zf.c_2(byteArrayPool, 22)
            synchronized(registry.b) {
                registry.b.a.add(
                    f8.a_2(
                        InputStream::class.java,
                        inputStreamDecoder
                    )
                )
            }

            registry.c(byteBufferDecoder, ByteBuffer::class.java, Bitmap::class.java, "Bitmap")
            registry.c(streamDecoder, InputStream::class.java, Bitmap::class.java, "Bitmap")

            val fingerprint = Build.FINGERPRINT
            // ParcelFileDescriptor decoding is skipped when the build fingerprint is
            // "robolectric".
            if (fingerprint != "robolectric") {
                registry.c(
                    a8.g_2(downsampledBitmapDecoder, 1),
                    ParcelFileDescriptor::class.java,
                    Bitmap::class.java,
                    "Bitmap"
                )
            }
            registry.c(
                resourceBitmapDecoder,
                ParcelFileDescriptor::class.java,
                Bitmap::class.java,
                "Bitmap"
            )

            val adStorage = AdStorage()
            registry.c(
                a8.j0_2(pool, adStorage),
                AssetFileDescriptor::class.java,
                Bitmap::class.java,
                "Bitmap"
            )
            val defaultAdapter = x7.g0_2.c
            registry.a(Bitmap::class.java, Bitmap::class.java, defaultAdapter)
            registry.c(d0_2(0), Bitmap::class.java, Bitmap::class.java, "Bitmap")
            registry.b(Bitmap::class.java, bitmapEncoder)
            registry.c(
                a8.a_2(resources, byteBufferDecoder),
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                "BitmapDrawable"
            )
            registry.c(
                a8.a_2(resources, streamDecoder),
                InputStream::class.java,
                BitmapDrawable::class.java,
                "BitmapDrawable"
            )
            registry.c(
                a8.a_2(resources, resourceBitmapDecoder),
                ParcelFileDescriptor::class.java,
                BitmapDrawable::class.java,
                "BitmapDrawable"
            )
            registry.b(
                BitmapDrawable::class.java,
                k5.d_2(7, pool, bitmapEncoder)
            )
            registry.c(
                c8.i_2(
                    parsers,
                    gifDecoder,
                    byteArrayPool
                ), InputStream::class.java, c8.c_2::class.java, "Animation"
            )
            registry.c(gifDecoder, ByteBuffer::class.java, c8.c_2::class.java, "Animation")
            registry.b(
                c8.c_2::class.java,
                com.facebook.p_2(8)
            )
            registry.a(q7.a_2::class.java, q7.a_2::class.java, defaultAdapter)
            registry.c(a8.d_2(pool), q7.a_2::class.java, Bitmap::class.java, "Bitmap")
            registry.c(uriDecoder, Uri::class.java, Drawable::class.java, "legacy_append")
            registry.c(a8.a_2(1, uriDecoder, pool), Uri::class.java, Bitmap::class.java, "legacy_append")
            registry.g(com.bumptech.glide.load.data.h_2(2))
            registry.a(File::class.java, ByteBuffer::class.java, a4.c_2(5))
            registry.a(File::class.java, InputStream::class.java, x7.m_2(1))
            registry.c(d0_2(2), File::class.java, File::class.java, "legacy_append")
            registry.a(
                File::class.java,
                ParcelFileDescriptor::class.java,
                x7.m_2(0)
            )
            registry.a(File::class.java, File::class.java, defaultAdapter)
            registry.g(com.bumptech.glide.load.data.m_2(byteArrayPool))
            if (fingerprint != "robolectric") {
                registry.g(com.bumptech.glide.load.data.h_2(1))
            }

            val dataSource = context
            val stringLoader = x7.i_2(dataSource, 0)
            val fileDescriptorLoader = o_2(dataSource, 2)
            val unknownLoader = o.a_2(dataSource, 1)
            // Both the primitive int type and boxed Integer are registered so either model class
            // finds the loader.
            registry.a(Integer.TYPE, InputStream::class.java, stringLoader)
            registry.a(Int::class.javaObjectType, InputStream::class.java, stringLoader)
            registry.a(Integer.TYPE, AssetFileDescriptor::class.java, fileDescriptorLoader)
            registry.a(Int::class.javaObjectType, AssetFileDescriptor::class.java, fileDescriptorLoader)
            registry.a(Integer.TYPE, Drawable::class.java, unknownLoader)
            registry.a(Int::class.javaObjectType, Drawable::class.java, unknownLoader)
            registry.a(Uri::class.java, InputStream::class.java, x7.i_2(dataSource, 1))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, o.a_2(dataSource, 2))
            val uriClass = g4.f_2(resources, 20)
            val streamClass = ye.d_2(resources, 15)
            val mapClass = x7.e0_2(resources, 0)
            registry.a(Int::class.javaObjectType, Uri::class.java, uriClass)
            registry.a(Integer.TYPE, Uri::class.java, uriClass)
            registry.a(
                Int::class.javaObjectType, AssetFileDescriptor::class.java,
                streamClass
            )
            registry.a(
                Integer.TYPE, AssetFileDescriptor::class.java,
                streamClass
            )
            registry.a(Int::class.javaObjectType, InputStream::class.java, mapClass)
            registry.a(Integer.TYPE, InputStream::class.java, mapClass)
            registry.a(String::class.java, InputStream::class.java, zf.c_2(21))
            registry.a(Uri::class.java, InputStream::class.java, zf.c_2(21))
            registry.a(String::class.java, InputStream::class.java, AdStorage(6))
            registry.a(
                String::class.java,
                ParcelFileDescriptor::class.java,
                ParcelFileDescriptorFetcher(6)
            )
            registry.a(
                String::class.java,
                AssetFileDescriptor::class.java,
                a4.c_2(6)
            )
            val assetManager = dataSource.assets
            registry.a(Uri::class.java, InputStream::class.java, zf.c_2(assetManager, 20))
            registry.a(
                Uri::class.java,
                AssetFileDescriptor::class.java,
                ye.d_2(assetManager, 13)
            )
            registry.a(Uri::class.java, InputStream::class.java, o_2(dataSource, 3))
            registry.a(Uri::class.java, InputStream::class.java, o.a_2(dataSource, 3))
            // These two loaders exist only on API 29+.
            if (Build.VERSION.SDK_INT >= 29) {
                registry.a(Uri::class.java, InputStream::class.java, y7.b_2(dataSource, 1))
                registry.a(Uri::class.java, ParcelFileDescriptor::class.java, y7.b_2(dataSource, 0))
            }
            val contentResolver = assetFileDescriptorOpener
            registry.a(
                Uri::class.java,
                InputStream::class.java,
                ye.d_2(contentResolver, 16)
            )
            registry.a(
                Uri::class.java,
                ParcelFileDescriptor::class.java,
                o6.b_2(contentResolver, 14)
            )
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, g4.f_2(contentResolver, 21))
            registry.a(
                Uri::class.java,
                InputStream::class.java,
                com.facebook.p_2(6)
            )
            registry.a(URL::class.java, InputStream::class.java, a4.c_2(7))
            registry.a(Uri::class.java, File::class.java, x7.t_2(dataSource))
            registry.a(x7.o_2::class.java, InputStream::class.java, zf.c_2(23))
            val bufferDecoder = ParcelFileDescriptorFetcher(4)
            registry.a(ByteArray::class.java, ByteBuffer::class.java, bufferDecoder)
            registry.a(ByteArray::class.java, InputStream::class.java, AdStorage(4))
            registry.a(Uri::class.java, Uri::class.java, defaultAdapter)
            registry.a(Drawable::class.java, Drawable::class.java, defaultAdapter)
            registry.c(d0_2(1), Drawable::class.java, Drawable::class.java, "legacy_append")
            registry.h(Bitmap::class.java, BitmapDrawable::class.java, x7.e0_2(resources, 1))
            registry.h(Bitmap::class.java, ByteArray::class.java, gifDrawableEncoder)
            val callbackClass = l.d_2(
                pool,
                gifDrawableEncoder,
                gifBytesTranscoder,
                23,
                0
            )
            registry.h(Drawable::class.java, ByteArray::class.java, callbackClass)
            registry.h(c8.c_2::class.java, ByteArray::class.java, gifBytesTranscoder)
            val findContentsClass = a8.j0_2(pool, com.facebook.p_2(7))
            registry.c(
                findContentsClass,
                ByteBuffer::class.java,
                Bitmap::class.java,
                "legacy_append"
            )
            registry.c(
                a8.a_2(resources, findContentsClass),
                ByteBuffer::class.java,
                BitmapDrawable::class.java,
                "legacy_append"
            )
            val iterator = modules.iterator()
            if (iterator.hasNext()) {
                a.a_2.w(iterator.next())
                throw NullPointerException()
            }
            return registry
        }

        // The completer's tag starts as a Class and is replaced by a string label once the handler
        // is attached. If attaching throws, the exception is handed to future.d and the future is
        // still returned.
        @JvmStatic
        fun toListenableFuture(deferred: e0_2): y.j_2 {
            val completer = y.h_2()
            completer.c = y.k_2()
            val future = y.j_2(completer)
            completer.b = future
            completer.a = androidx.fragment.app.d_2::class.java
            try {
                val handler = t1.u_2(1, completer, deferred)
                deferred.R(false, true, handler)
                completer.a = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                future.d.l(e)
            }
            return future
        }

        // The scope is cached in the ViewModel tags under JOB_KEY and read under the tags lock.
        // Only the first call creates a new job; later calls return the same scope.
        @JvmStatic
        fun getViewModelScope(vm: a1_2): z_2 {
            val tags = vm.a_5
            val existing: Any? = if (tags == null) {
                null
            } else {
                synchronized(tags) { vm.a_5["androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"] }
            }
            val scope = existing as z_2?
            if (scope != null) return scope
            val job: i1_2 = r1_2(null)
            val context: l_2 = job.t((x_2.a as sm.d_2).h)
            return vm.c(
                androidx.lifecycle.f_2(context),
                "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
            ) as z_2
        }

        @JvmStatic
        fun unwrapCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            var unwrapped = callback
            // Unwraps only on API 26+; other callbacks are returned unchanged.
            if (callback is s_2 && Build.VERSION.SDK_INT >= 26) {
                unwrapped = callback.a
            }
            return unwrapped
        }

        @JvmStatic
        fun wrapCallback(
            callback: ActionMode.Callback?,
            view: TextView?,
        ): ActionMode.Callback? {
            var unwrapped = callback
            // Wraps only on API 26-27, never wraps twice, and passes null through.
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && callback !is s_2 && callback != null) {
                unwrapped = s_2(callback, view)
            }
            return unwrapped
        }

        @JvmStatic
        fun applyBottomPadding(view: TextView, pixels: Int) {
            j0_2.l(pixels)
            val descent: Int
            // Padding makes the distance from the baseline to the bottom edge equal pixels: with
            // pixels 20 and descent 5, padding becomes 15. When n_2.a(view) holds, bottom is used
            // instead of descent.
            val fontMetrics = view.paint.fontMetricsInt
            descent = if (n_2.a(view)) {
                fontMetrics.bottom
            } else {
                fontMetrics.descent
            }
            // If pixels does not exceed the font extent, the padding is left unchanged.
            if (pixels > Math.abs(descent)) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    pixels - descent
                )
            }
        }

        @JvmStatic
        fun applyTopPadding(view: TextView, pixels: Int) {
            j0_2.l(pixels)
            // API 28+ delegates to r_2.d; below that, padding is derived from the font metrics.
            if (Build.VERSION.SDK_INT >= 28) {
                r_2.d(view, pixels)
            } else {
                val ascent: Int
                val fontMetrics = view.paint.fontMetricsInt
                ascent = if (n_2.a(view)) {
                    fontMetrics.top
                } else {
                    fontMetrics.ascent
                }
                // ascent is negative, so pixels 24 with ascent -18 gives top padding 6. Smaller
                // pixels leave the padding unchanged.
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

        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            val bitmap: Bitmap
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                // When sizes already match, the drawable's own bitmap is returned, not a copy.
                bitmap = if (drawable.bitmap.getWidth() == intrinsicWidth && drawable.bitmap.getHeight() == intrinsicHeight) {
                    drawable.bitmap
                } else {
                    Bitmap.createScaledBitmap(drawable.bitmap, intrinsicWidth, intrinsicHeight, true)
                }
            } else {
                val bounds = drawable.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                // A drawable without intrinsic size reports -1, and createBitmap then throws.
                bitmap = Bitmap.createBitmap(
                    intrinsicWidth,
                    intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )

                // Draws at intrinsic size, then restores the original bounds so the drawable's
                // layout is unchanged.
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                val canvas = Canvas(bitmap)
                drawable.draw(canvas)
                drawable.setBounds(left, top, right, bottom)
            }
            return bitmap
        }

        @JvmStatic
        fun buildEncodedPayload(): String {
            try {
                val json = JSONObject()
                json.put("os", "Android")
                json.put("version", "1.0.0.1-rc.1")
                val token = tokenId
                if (token != null && token.length > 0) {
                    json.put("token_id", tokenId)
                } else {
                    // Without a stored token, one is requested; if that throws, token_id is sent
                    // empty.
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
                // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
                return Base64.encodeToString(json.toString().toByteArray(), 2)
            } catch (th2: Throwable) {
            }
            return ""
        }

        // Returns a segment to the shared pool while the pool stays within 64 KiB.
        @JvmStatic
        fun recyclePoolEntry(entry: PoolEntry) {
            // Only entries unlinked from any list may be recycled. Shared entries are never
            // pooled.
            if (entry.next != null || entry.prev != null) throw IllegalArgumentException()
            if (entry.shared) {
                return
            }
            synchronized(AdHelper::class.java) {
                // Each entry counts as 8192 bytes, so at most 8 entries are held; beyond that the
                // entry is simply dropped.
                val newSize = poolSize + 8192L
                if (newSize > 65536L) return
                poolSize = newSize
                entry.next = poolHead
                // pos and limit are reset so an obtained entry always starts empty.
                entry.pos = 0
                entry.limit = 0
                poolHead = entry
            }
        }

        // Takes a segment from the shared pool, or allocates a new one when it is empty.
        @JvmStatic
        fun obtainPoolEntry(): PoolEntry {
            synchronized(AdHelper::class.java) {
                val result = poolHead
                if (result != null) {
                    // The entry is unlinked before it is returned, which keeps the precondition of
                    // recyclePoolEntry.
                    poolHead = result.next
                    result.next = null
                    poolSize -= 8192L
                    return result
                }
            }
            // Allocation happens outside the lock.
            return PoolEntry()
        }

        @JvmStatic
        fun roundUpToPixel(pos: Float): Float {
            // Always rounds up to a whole number: 2.3 gives 3.0, and 4.0 stays 4.0.
            return ceil((pos * 16.0f / 16.0f).toDouble()).toFloat()
        }

        // Flattens the pairs into alternating key, value slots; three pairs give six entries.
        @JvmStatic
        fun buildErrorPairs(
            exception: Exception,
            details: p8.c_2?,
        ): Array<Any?> {
            val result = ArrayList<Pair<String, Any?>>(3)
            result.add(Pair("exception_name", exception.javaClass.simpleName))
            result.add(Pair("description", exception.message))

            val stringWriter = StringWriter()
            exception.printStackTrace(PrintWriter(stringWriter))
            val stackTrace = stringWriter.buffer.toString()
            // stack_trace is added only for a non-empty trace, and error_code only when details is
            // given.
            if (!TextUtils.isEmpty(stackTrace)) {
                com.google.android.gms.ads.internal.client.a_2.v("stack_trace", stackTrace, result)
            }
            if (details != null) {
                result.add(Pair("error_code", details.c))
            }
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
            data: v_2,
            header: rb.r_2,
            index: Int,
            currentTimestamp: p_2,
        ): Boolean {
            // Bits 16 and up must equal index; bits 12-15 pick the getBlockSize key, bits 8-11 the
            // blockType check, bits 4-7 the sampleRateValue check and bits 1-3 the channelMode
            // check. Bit 0 must be clear.
            val type: Int
            val startPos = data.b
            val leadByte = data.s()
            val frameIndex = leadByte ushr 16
            if (frameIndex != index.toLong()) return false
            val rawTimestamp = (frameIndex and 1L) == 1L
            val timestampValue = ((leadByte shr 12) and 15L).toInt()
            val blockType = ((leadByte shr 8) and 15L).toInt()
            val sampleRateValue = ((leadByte shr 4) and 15L).toInt()
            val channelMode = ((leadByte shr 1) and 7L).toInt()
            val reserved = (leadByte and 1L) == 1L
            // A value up to 7 must equal header.g - 1, and 8 to 10 pass only when header.g is 2.
            // Anything above 10 always fails.
            type = if (sampleRateValue <= 7) {
                if (sampleRateValue == header.g - 1) 1 else 0
            } else if (sampleRateValue <= 10 && header.g == 2) 1
            else 0
            // channelMode 0 matches any header.i; any other value must equal it exactly.
            if (type == 0 || channelMode != 0 && channelMode != header.i || reserved) return false
            val readResult: Long
            try {
                // A NumberFormatException from data.x() marks the frame invalid instead of
                // propagating.
                readResult = data.x()
            } catch (e: NumberFormatException) {
                return false
            }
            // With the low bit of frameIndex set, the value read is used as is; otherwise it is
            // scaled by header.b, e.g. 5 with header.b 4096 gives 20480.
            currentTimestamp.a = if (rawTimestamp) readResult else readResult * header.b

            val blockSize = getBlockSize(timestampValue, data)
            // Reserved keys (-1) and sizes larger than header.b reject the frame.
            if (blockSize == -1 || blockSize > header.b) return false
            // 0 needs no further check, 1 to 11 must equal header.f, 12 reads a value times 1000,
            // 13 reads a value as is and 14 the same value times 10; 12 to 14 are compared with
            // header.e, and 15 always fails.
            if (blockType != 0) {
                if (blockType <= 11) {
                    if (blockType != header.f) return false
                } else if (blockType == 12) {
                    if (data.r() * 1000 != header.e) return false
                } else if (blockType <= 14) {
                    var kHz = data.w()
                    if (blockType == 14) kHz *= 10
                    if (kHz != header.e) return false
                } else return false
            }
            // The byte read after all header fields is the stored checksum; the loop runs from
            // startPos up to the byte before it, so the checksum byte itself is left out of the
            // table lookup.
            val crc8 = data.r()
            val currEndPos = data.b
            val crcData = data.a
            var crc = 0
            for (i in startPos until currEndPos - 1) crc = b0_2.k[(crc xor (crcData[i].toInt() and 255))]
            return crc8 == crc
        }

        // Same as logiInfoMessage, but tag is appended after "-log".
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

        @JvmStatic
        fun interleave(part1: String, part2: String): String {
            // part1 must be the same length as part2 or exactly one longer; e.g. "ace" and "bd"
            // give "abcde".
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

        @JvmStatic
        fun getTextMetricsParams(view: TextView): r0.e_2 {
            val sdkInt = Build.VERSION.SDK_INT
            // API 28+ takes the platform params directly. Below that, the params are built from a
            // copy of the view's paint.
            if (sdkInt >= 28) {
                return r0.e_2(r_2.c(view))
            }
            val paint = TextPaint(view.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = z0.p_2.a(view)
            val hyphenationFrequency = z0.p_2.d(view)
            // Password fields always measure left to right.
            if (view.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkInt >= 28 && (view.inputType and 0xf) == 3) {
                val directionality = Character.getDirectionality(r_2.b(q_2.a(z0.o_2.d(view)))[0].codePointAt(0))
                heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                    directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                // Direction 6 keeps the FIRSTSTRONG_LTR default. Unlisted values use
                // FIRSTSTRONG_RTL only when the layout is right to left.
                val isRtlLayout = z0.o_2.b(view) == 1
                when (z0.o_2.c(view)) {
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
            return r0.e_2(paint, heuristic, breakStrategy, hyphenationFrequency)
        }
    }
}
