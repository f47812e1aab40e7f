/*
 * Gives one class many unrelated roles by keeping three untyped slots (primary, secondary,
 * tertiary) and an integer kind tag. Its roles include a styled-attribute reader, a proxy request
 * parsed from a stream, a view-model provider, an event store that merges memory and stored
 * events, an audio processor chain, an image header reader, a media extractor wrapper and a
 * constraint-layout measurer. Each constructor sets kind and fills the slots with what its role
 * needs, and that role's methods cast the slots back to those types. Calling a method meant for
 * another role therefore ends in a cast failure. Only getImageType, decodeBitmap and toString
 * branch on kind themselves, and the slot order differs from role to role.
 */
package app.core

import com.google.android.exoplayer2.C
import android.view.View
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.z0_2

import com.veltelix.ads.NativeAdView
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.InputStreamRewinder
import com.evnelia.animation.R
import com.google.android.gms.ads.AdView
import network.AdNetworks

import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Implements several interfaces at once. Each override below expects the slot layout set by the
 * constructor that matches its interface, so the instance has to come from that constructor before
 * the override is called.
 */
open class ObjectHolder : z0.InputContentInfoImpl, y0.Component, app.work.progress.WorkTagDao, b.b.a.a.e.Contract, y4.EventStore,
    d8.ResourceTranscoder, s0.Pool, ac.SectionPayloadReader {

    companion object {
        /**
         * Nullable shared reference. The lint suppression matters because instances of the
         * styled-attribute and twilight roles keep a Context in primary.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: ObjectHolder? = null

        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            attributeSet: AttributeSet?,
            iArr: IntArray,
            i: Int
        ): ObjectHolder {
            // Passes 0 as the default style resource and builds a kind 2 holder with the Context
            // in primary and the TypedArray in secondary. The caller has to call recycle once it
            // has finished reading attributes.
            return ObjectHolder(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0))
        }

        /**
         * Reads an HTTP-style request head up to the first blank line or the end of the stream.
         * The first line must split into method, path and version. Every later line must be a
         * non-empty name: value pair. The query string must carry rk, k and at least one
         * u-prefixed parameter, and an optional single bytes Range header sets the range. Any
         * breach of these rules throws RequestException. The result is a kind 13 holder with the
         * request line, the header list and the extras.
         */
        @JvmStatic
        @Throws(IOException::class, q3.RequestException::class)
        fun parse(inputStream: InputStream): ObjectHolder {
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, u3.Encodings.CHARSET))
            val headers = ArrayList<q3.Header?>()
            var requestLine: q3.RequestLine? = null
            while (true) {
                // readLine returns null at the end of the stream, and TextUtils.isEmpty treats
                // null like a blank line, so a stream with no blank line still ends the loop
                // instead of failing.
                val readLine = bufferedReader.readLine()
                if (TextUtils.isEmpty(readLine)) {
                    break
                }
                // Trimming every character at or below space also strips tabs and the carriage
                // return left by CRLF line endings before the line is split.
                val trim = readLine!!.trim { it <= ' ' }
                if (requestLine == null) {
                    // The method comes before the first space and the version after the last
                    // space. A line with only one space has both indexes equal, so it has no path
                    // and is rejected.
                    val indexOf = trim.indexOf(' ')
                    if (indexOf == -1) {
                        throw q3.RequestException("request line format error, line: $trim")
                    }
                    // Example: for "GET /p?x HTTP/1.1" the first space is at 3 and the last at 8,
                    // which gives method GET, path /p?x and version HTTP/1.1. Spaces inside the
                    // path survive because only the outer two spaces split the line.
                    val lastIndexOf = trim.lastIndexOf(' ')
                    if (lastIndexOf <= indexOf) {
                        throw q3.RequestException("request line format error, line: $trim")
                    }
                    val method = trim.substring(0, indexOf).trim { it <= ' ' }
                    val path = trim.substring(indexOf + 1, lastIndexOf).trim { it <= ' ' }
                    val version = trim.substring(lastIndexOf + 1).trim { it <= ' ' }
                    if (method.isEmpty() || path.isEmpty() || version.isEmpty()) {
                        throw q3.RequestException("request line format error, line: $trim")
                    }
                    requestLine = q3.RequestLine(method, path, version)
                    // Only the first non-empty line is taken as the request line; every line after
                    // it is parsed as a header.
                    continue
                }
                // Splits at the first colon, so a value such as host:port keeps its later colons.
                val colon = trim.indexOf(":")
                if (colon == -1) {
                    throw q3.RequestException("request header format error, header: $trim")
                }
                val name = trim.substring(0, colon).trim { it <= ' ' }
                val value = trim.substring(colon + 1).trim { it <= ' ' }
                if (name.isEmpty() || value.isEmpty()) {
                    throw q3.RequestException("request header format error, header: $trim")
                }
                headers.add(q3.Header(name, value))
            }
            // Reached when the stream is empty or begins with a blank line.
            if (requestLine == null) {
                throw q3.RequestException("request line is null")
            }
            // A path without a question mark has no parameters, so rk, k and the urls could never
            // be found.
            val queryStart = requestLine.path.indexOf("?")
            if (queryStart == -1) {
                throw q3.RequestException("path format error, path: " + requestLine.path)
            }
            val urls = ArrayList<String>()
            // Parameters are split on ampersands with no limit; the Uri.decode calls below turn
            // percent escapes in the values back into text.
            val params = requestLine.path.substring(queryStart + 1).split("&")
            var rawKey: String? = null
            var key: String? = null
            var flag = 0
            for (param in params) {
                // dropLastWhile removes trailing empty parts. So "k=" yields a single part and is
                // ignored, and a value holding another "=" yields three parts and is ignored too.
                // A repeated rk or k overwrites the earlier value, while every name starting with
                // u, such as u0 or u1, appends its value in order.
                val split = param.split("=").dropLastWhile { it.isEmpty() }
                if (split.size == 2) {
                    if ("rk" == split[0]) {
                        rawKey = Uri.decode(split[1])
                    } else if ("k" == split[0]) {
                        key = Uri.decode(split[1])
                    } else if (split[0].startsWith("u")) {
                        urls.add(Uri.decode(split[1]))
                    } else if ("f" == split[0]) {
                        // The flag becomes 1 only for a value that parses to 1. Values such as 0
                        // or 2, or text that is not a number, leave it at 0.
                        val str4 = split[1]
                        if (!TextUtils.isEmpty(str4)) {
                            try {
                                if (str4.toInt() == 1) {
                                    flag = 1
                                }
                            } catch (e: NumberFormatException) {
                                // a malformed flag leaves it off
                            }
                        }
                    }
                }
            }
            // The key check runs before the url check, so a request missing both reports the empty
            // key.
            if (TextUtils.isEmpty(rawKey) || TextUtils.isEmpty(key)) {
                throw q3.RequestException("rawKey or key is empty, path: " + requestLine.path)
            }
            // Both default to 0 without a Range header. An open range such as "bytes=100-" sets
            // the start to 100 and leaves the end at 0.
            var rangeStart = 0
            var rangeEnd = 0
            for (header in headers) {
                // Headers are matched by name regardless of case. If several Range headers are
                // present, each one is validated and the later ones overwrite the earlier values.
                if (header == null || !"Range".equals(header.name, ignoreCase = true)) {
                    continue
                }
                val range = header.value
                val indexOf = range.indexOf("=")
                if (indexOf == -1) {
                    throw q3.RequestException("Range format error, Range: $range")
                }
                // The unit before "=" must be bytes, ignoring case. A comma means several ranges,
                // which are rejected.
                if (!"bytes".equals(range.substring(0, indexOf).trim { it <= ' ' }, ignoreCase = true)) {
                    throw q3.RequestException("Range format error, Range: $range")
                }
                val spec = range.substring(indexOf + 1)
                if (spec.contains(",")) {
                    throw q3.RequestException("Range format error, Range: $range")
                }
                val dash = spec.indexOf("-")
                if (dash == -1) {
                    throw q3.RequestException("Range format error, Range: $range")
                }
                // Example: "bytes=100-200" gives 100 and 200. The suffix form "bytes=-500" keeps
                // the earlier start, which is 0 for the first header, and sets the end to 500.
                val startText = spec.substring(0, dash).trim { it <= ' ' }
                val endText = spec.substring(dash + 1).trim { it <= ' ' }
                try {
                    // Numbers beyond the Int range throw NumberFormatException, which the catch
                    // below turns into RequestException.
                    rangeStart = if (startText.isNotEmpty()) startText.toInt() else rangeStart
                    if (endText.isNotEmpty()) {
                        rangeEnd = endText.toInt()
                        // The start-after-end check runs only when an end is given, so
                        // "bytes=900-" passes with the end left at 0.
                        if (rangeStart > rangeEnd) {
                            throw q3.RequestException("Range format error, Range: $range")
                        }
                    }
                } catch (e: NumberFormatException) {
                    throw q3.RequestException("Range format error, Range: $range")
                }
            }
            if (urls.isEmpty()) {
                throw q3.RequestException("no url found: path: " + requestLine.path)
            }
            // 13 is the kind that toString uses to print the request. The trailing 0 selects the
            // constructor that fills the slots in primary, secondary, tertiary order.
            return ObjectHolder(
                requestLine,
                headers,
                q3.RequestExtra(flag, rawKey, key, rangeStart, rangeEnd, urls),
                13,
                0
            )
        }
    }

    /**
     * Tag for the role this instance was built for. Only getImageType, decodeBitmap and toString
     * read it; every other method relies on the slot types instead.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First slot. Its type depends on kind: for example, the Context for kind 2, the
     * ViewModelStore for kind 7, the header list for kind 14 and the memory event store for kind
     * 17.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot. For example, it holds the TypedArray for kind 2, the factory for kind 7, the
     * reused Measure for kind 4 and the chosen extractor for kind 29.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot. For example, it holds the lazily created TypedValue for kind 2, the creation
     * extras for kind 7, the last posted runnable for kind 6 and the queue of sending ids for kind
     * 17.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Delegates through the Int overload, which uses empty creation extras. kind is set to 7 again
     * after the delegation.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory) : this(store, factory, 0) {
        kind = 7
    }

    /**
     * Takes the store from the owner. It uses the owner's default creation extras when the owner
     * provides a default factory, and empty extras otherwise.
     */
    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    ) {
        kind = 7
    }

    /**
     * The first argument goes into tertiary, unlike the five-argument constructor below, which
     * assigns the slots in argument order.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The trailing Int only tells this overload apart from the four-argument one, so the slots are
     * filled in argument order.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int, i: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Copies every response header into a fresh list in primary, which findHeader and
     * getHeaderValue search. The response stays in tertiary for getCode, getMetrics and
     * getStatusMessage.
     */
    constructor(response: k4.HttpResponse, source: app.work.progress.RequestSource) {
        kind = 14
        tertiary = response
        primary = ArrayList<q3.Header>()
        val headers = response.getHeaders()
        var i = 0
        // Headers are read by index from 0 up to size(), keeping their order and any repeated
        // names.
        while (i < headers.size()) {
            (primary as MutableList<q3.Header>).add(q3.Header(headers.name(i), headers.value(i)))
            i++
        }
        secondary = source
    }

    /**
     * The backup helper is built from the same management object, and showAd reads it back from
     * tertiary when the unit list is empty.
     */
    constructor(nativeManagement: core.ComponentHelper, preloadBannerManagement: consent.NativeAdLoader) {
        kind = 19
        primary = nativeManagement
        secondary = preloadBannerManagement
        tertiary = app.network.BackupNativeHelper(nativeManagement)
    }

    /**
     * Handler() binds to the looper of the calling thread, so this constructor has to run on a
     * thread that has a Looper. postDispatchRunnable uses both the registry and the handler.
     */
    constructor(provider: LifecycleOwner) {
        kind = 6
        primary = LifecycleRegistry(provider)
        secondary = Handler()
    }

    /**
     * Passes this holder and the database to both statement helpers. getTagsForWorkSpecId queries
     * the database held in primary.
     */
    constructor(database: androidx.room.RoomDatabase) {
        kind = 12
        primary = database
        secondary = app.work.progress.StatementAdapter(this, database, 6)
        tertiary = app.work.progress.SharedStatement(this, database, 2)
    }

    /**
     * Keeps a fresh FrameInfo for getValueInternal to reuse. The value in tertiary is what the
     * base getValue returns.
     */
    constructor(value: f6.CallbackValue) {
        kind = 18
        primary = s6.FrameInfo()
        tertiary = value
    }

    /**
     * Leaves primary null, so toString for kind 3 prints "[ ] null" until primary is set.
     */
    constructor(row: z.GoalRow, otherRow: z.GoalRow) {
        kind = 3
        tertiary = row
        secondary = otherRow
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
        kind = 7
        primary = store
        secondary = factory
        tertiary = defaultCreationExtras
    }

    /**
     * Builds a Format that carries only the sample MIME type. initialize hands it to the new
     * track, and consume may replace it with a copy that carries a subsample offset.
     */
    constructor(mimeType: String) {
        kind = 28
        val builder = com.google.android.exoplayer2.Format.Builder()
        builder.setSampleMimeType(mimeType)
        primary = builder.build()
    }

    /**
     * secondary stays null here, so prepare picks the extractor on its first call.
     */
    constructor(extractorsFactory: com.google.android.exoplayer2.extractor.ExtractorsFactory) {
        kind = 29
        primary = extractorsFactory
    }

    /**
     * The Int argument only picks this overload. The extras are empty, so factories receive no
     * defaults beyond the key that get adds.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, i: Int) : this(
        store,
        factory,
        CreationExtras.Empty
    ) {
        kind = 7
    }

    /**
     * Puts the URI, action and MIME type into primary, secondary and tertiary. Any of them may be
     * null, and toString for kind 8 prints only those that are set.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 8, 0) {
        kind = 8
    }

    constructor(context: Context, typedArray: TypedArray) {
        kind = 2
        primary = context
        secondary = typedArray
    }

    /**
     * Keeps a fresh TwilightState in tertiary. getLastKnownLocation reads the LocationManager from
     * secondary.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 1
        tertiary = TwilightState()
        primary = context
        secondary = locationManager
    }

    /**
     * Holds the widget list filled by updateMatchConstraintWidgets, a reused Measure for
     * measureWidget, and the root container for layoutWithSize.
     */
    constructor(container: b0.WidgetContainer) {
        kind = 4
        primary = ArrayList<b0.Widget>()
        secondary = c0.Measure()
        tertiary = container
    }

    /**
     * After building the chain, it resets the sonic processor to speed and pitch 1.0, sets every
     * format to NOT_SET, points all buffers at the empty buffer, and sets the pending output
     * sample rate to -1.
     */
    constructor(processors: Array<ob.AudioProcessor>) : this(
        processors,
        ob.SilenceSkippingProcessor(),
        ob.SonicProcessor()
    ) {
        kind = 27
        val sonic = tertiary as ob.SonicProcessor
        sonic.speed = 1.0f
        sonic.pitch = 1.0f
        val notSet = ob.AudioFormat.NOT_SET
        sonic.pendingInputFormat = notSet
        sonic.pendingOutputFormat = notSet
        sonic.inputFormat = notSet
        sonic.outputFormat = notSet
        val emptyBuffer = ob.AudioProcessor.EMPTY_BUFFER
        sonic.buffer = emptyBuffer
        // The short buffer is a view over the same empty byte buffer, so both start with nothing
        // remaining.
        sonic.shortBuffer = emptyBuffer.asShortBuffer()
        sonic.outputBuffer = emptyBuffer
        sonic.pendingOutputSampleRate = -1
    }

    /**
     * Builds a chain two longer than the given processors: the given ones in order, then silence
     * skipping, then sonic. Example: three processors give five slots, with silence skipping at
     * index 3 and sonic at index 4. Every slot ends up filled.
     */
    constructor(
        processors: Array<ob.AudioProcessor>,
        silenceSkipping: ob.SilenceSkippingProcessor,
        sonic: ob.SonicProcessor
    ) {
        kind = 27
        val chain = arrayOfNulls<ob.AudioProcessor>(processors.size + 2)
        primary = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        secondary = silenceSkipping
        tertiary = sonic
        // Reads back the same array that was stored in primary, so writing into it fills the chain
        // held there.
        val all = primary as Array<ob.AudioProcessor?>
        all[processors.size] = silenceSkipping
        all[processors.size + 1] = sonic
    }

    /**
     * Both null checks run before any slot that needs them is filled. The rewinder wraps the
     * stream so getImageType and decodeBitmap can go back to its start each time.
     */
    constructor(arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool?, stream: InputStream, parsers: List<*>?) {
        kind = 21
        if (arrayPool == null) {
            throw NullPointerException("Argument must not be null")
        }
        secondary = arrayPool
        if (parsers == null) {
            throw NullPointerException("Argument must not be null")
        }
        tertiary = parsers
        primary = InputStreamRewinder(stream, arrayPool)
    }

    /**
     * The slot order differs from kind 21: the pool goes into primary, the parsers into secondary
     * and the descriptor rewinder into tertiary.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: List<*>?, arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool?) {
        kind = 22
        if (arrayPool == null) {
            throw NullPointerException("Argument must not be null")
        }
        primary = arrayPool
        if (parsers == null) {
            throw NullPointerException("Argument must not be null")
        }
        secondary = parsers
        tertiary = com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Kinds 15, 25 and 26 leave every slot null. Kind 17 sets up the event-store role, and kind 18
     * a FrameInfo with a null value. Any other kind gets two empty immutable lists in primary and
     * secondary.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15, 25, 26 -> {
            }
            17 -> {
                // Queue of event ids that getEvents has handed out and delete has not yet removed.
                // getEvents uses it to skip events that are already being sent.
                tertiary = ConcurrentLinkedQueue<String>()
                primary = y4.EventStorage()
                secondary = y4.EventStorage(0)
            }
            18 -> {
                primary = s6.FrameInfo()
                tertiary = null
            }
            else -> {
                // Immutable empty lists, so findHeader on such an instance finds nothing, and any
                // attempt to add to them throws.
                primary = Collections.emptyList<Any>()
                secondary = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * Reads from the TypedArray in secondary. i is the attribute index and i2 the default returned
     * when the attribute is absent; the methods below follow the same pattern.
     */
    fun getDimensionPixelOffset(i: Int, i2: Int): Int {
        return (secondary as TypedArray).getDimensionPixelOffset(i, i2)
    }

    fun getDimensionPixelSize(i: Int, i2: Int): Int {
        return (secondary as TypedArray).getDimensionPixelSize(i, i2)
    }

    /**
     * A resource reference is loaded through AppCompatResources. An inline value, or a missing
     * resource id of 0, falls back to the TypedArray's own drawable.
     */
    fun getDrawableOrResource(i: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(i)) {
            val resourceId = (secondary as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                return androidx.appcompat.content.res.AppCompatResources.getDrawable(primary as Context, resourceId)
            }
        }
        return (secondary as TypedArray).getDrawable(i)
    }

    /**
     * Unlike getDrawableOrResource, this has no fallback: it returns null unless the attribute
     * references a resource. The manager lookup runs while holding the manager's lock.
     */
    fun getDrawableFromResource(i: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(i)) {
            val resourceId = (secondary as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val manager = androidx.appcompat.widget.AppCompatDrawableManager.get()
                val context = primary as Context
                return synchronized(manager) {
                    manager.getDrawable(context, resourceId)
                }
            }
        }
        return null
    }

    /**
     * Returns null when there is no font resource id or the context is restricted. The TypedValue
     * is created on the first call and kept in tertiary for reuse; i2 is the style and callback is
     * passed to ResourcesCompat.
     */
    fun getFont(
        i: Int,
        i2: Int,
        callback: androidx.core.content.res.ResourcesCompat.FontCallback?
    ): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(i, 0)
        if (resourceId == 0) {
            return null
        }
        if (tertiary as TypedValue? == null) {
            tertiary = TypedValue()
        }
        val context = primary as Context
        val typedValue = tertiary as TypedValue
        return if (!context.isRestricted) {
            androidx.core.content.res.ResourcesCompat.getFont(context, resourceId, typedValue, i2, callback)
        } else null
    }

    /**
     * Kind 20 reads a ByteBuffer rewound to position 0, kind 21 the rewound stream, and every
     * other kind the file-descriptor rewinder. Kinds 20 and 21 leave the search over the parsers
     * to ImageHeaderParserUtils, and the file-descriptor branch below returns the first type other
     * than UNKNOWN.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            20 -> return com.bumptech.glide.load.ImageHeaderParserUtils.getType(
                secondary as List<com.bumptech.glide.load.ImageHeaderParser>,
                com.bumptech.glide.util.ByteBufferUtil.rewind(primary as ByteBuffer)
            )
            21 -> {
                val parsers = tertiary as List<com.bumptech.glide.load.ImageHeaderParser>
                // rewindAndGet followed by reset puts the stream back at its start, so the parsers
                // read the header bytes and not whatever an earlier read left.
                val stream = (primary as InputStreamRewinder).rewindAndGet()
                stream.reset()
                return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, stream, secondary as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool)
            }
            else -> {
                val parsers = secondary as List<*>
                val rewinder = tertiary as com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
                val arrayPool = primary as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
                // One lookup over the rewinder and pool is reused for every parser, tried in list
                // order.
                val lookup = z4.TypeLookup(5, rewinder, arrayPool)
                val size = parsers.size
                for (i in 0 until size) {
                    val type = lookup.getType(parsers[i] as com.bumptech.glide.load.ImageHeaderParser)
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageType.UNKNOWN
            }
        }
    }

    fun getInt(i: Int, i2: Int): Int {
        return (secondary as TypedArray).getInt(i, i2)
    }

    /**
     * Returns null when the provider is disabled or the call throws, for example a
     * SecurityException when location permission is missing. The failure is logged at debug level
     * and not rethrown.
     */
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    fun getResourceId(i: Int, i2: Int): Int {
        return (secondary as TypedArray).getResourceId(i, i2)
    }

    fun getString(i: Int): String? {
        return (secondary as TypedArray).getString(i)
    }

    /**
     * A null id binds SQL NULL, and comparing with "=" never matches NULL, so the result is then
     * empty. DISTINCT keeps each tag once.
     */
    fun getTagsForWorkSpecId(id: String?): ArrayList<String?> {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        (primary as androidx.room.RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = androidx.room.util.query(primary as androidx.room.RoomDatabase, query, false, null)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // Null tag values are kept as null entries and not skipped.
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun getText(i: Int): CharSequence? {
        return (secondary as TypedArray).getText(i)
    }

    /**
     * Open so that subclasses can compute a value from the frame; the base version returns the
     * value in tertiary unchanged.
     */
    open fun getValue(frameInfo: s6.FrameInfo): Any? {
        return tertiary
    }

    /**
     * Fills the one shared FrameInfo in place and passes it to getValue. An implementation that
     * keeps the object will see it change on the next call.
     */
    fun getValueInternal(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearKeyframeProgress: Float,
        interpolatedKeyframeProgress: Float,
        overallProgress: Float
    ): Any? {
        val frameInfo = primary as s6.FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearKeyframeProgress = linearKeyframeProgress
        frameInfo.interpolatedKeyframeProgress = interpolatedKeyframeProgress
        frameInfo.overallProgress = overallProgress
        return getValue(frameInfo)
    }

    fun hasValue(i: Int): Boolean {
        return (secondary as TypedArray).hasValue(i)
    }

    /**
     * Wraps the reader in a new input on each call and stores it for getCurrentInputPosition. An
     * extractor chosen earlier is kept, and init is not called again. Otherwise a single candidate
     * is used without sniffing, and several candidates are sniffed in order until one accepts. The
     * chosen extractor is then initialized with output.
     */
    fun prepare(
        dataReader: com.google.android.exoplayer2.upstream.DataReader,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: com.google.android.exoplayer2.extractor.ExtractorOutput
    ) {
        val input = com.google.android.exoplayer2.extractor.DefaultExtractorInput(dataReader, position, length)
        tertiary = input
        if (secondary as com.google.android.exoplayer2.extractor.Extractor? != null) {
            return
        }
        val extractors = (primary as com.google.android.exoplayer2.extractor.ExtractorsFactory).createExtractors(uri, responseHeaders)
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    // Sniffing only peeks, so resetting the peek position lets the accepted
                    // extractor read from the start of the input.
                    if (extractor.sniff(input)) {
                        secondary = extractor
                        input.resetPeekPosition()
                        break
                    }
                } catch (e: EOFException) {
                    // the input ended before this extractor could decide
                } catch (e: Throwable) {
                    // Unless an extractor was already chosen, sniffing must not have moved the
                    // read position. The check and the peek reset run before the error is
                    // rethrown.
                    com.google.android.exoplayer2.util.Assertions.checkState(secondary as com.google.android.exoplayer2.extractor.Extractor? != null || input.position == position)
                    input.resetPeekPosition()
                    throw e
                }
                com.google.android.exoplayer2.util.Assertions.checkState(secondary as com.google.android.exoplayer2.extractor.Extractor? != null || input.position == position)
                input.resetPeekPosition()
            }
            // The error lists every candidate's simple class name, separated by ", ", for example
            // "A, B, C".
            if (secondary as com.google.android.exoplayer2.extractor.Extractor? == null) {
                val builder = StringBuilder()
                for (i in extractors.indices) {
                    builder.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        builder.append(", ")
                    }
                }
                val names = builder.toString()
                throw kc.UnrecognizedFormatException(
                    "None of the available extractors ($names) could read the stream.",
                    null,
                    false,
                    1
                )
            }
        } else {
            // With exactly one candidate there is nothing to choose, so it is used without calling
            // sniff.
            secondary = extractors[0]
        }
        (secondary as com.google.android.exoplayer2.extractor.Extractor).init(output)
    }

    /**
     * With an empty unit list and a configured backup placement, it shows a cached backup native
     * ad or hides the group. Otherwise it picks the first enabled unit, builds a banner loader
     * when that unit's network name matches, and adds the created banner to the group. Each path
     * that finds no ad hides the group and calls onDismiss.
     */
    fun showAd(
        activity: Activity,
        placementKey: String,
        secondaryKey: String?,
        list: List<app.ads.AdUnitItem>,
        group: ViewGroup,
        callback: adevents.BannerCallback?
    ) {
        val empty = list.isEmpty()
        if (empty) {
            if (app.network.BackupNativeHelper.getBackupPlacement(activity, placementKey) != null) {
                val helper = tertiary as app.network.BackupNativeHelper
                Log.d("TAG::", "start show backup native ")
                val backupPlacement = app.network.BackupNativeHelper.getBackupPlacement(activity, placementKey)
                if (backupPlacement == null) {
                    group.visibility = View.GONE
                    callback?.onDismiss()
                    Log.d("TAG::", " show backup native No ads available")
                } else {
                    val nativeManagement = helper.nativeManagement as core.ComponentHelper
                    // Looks up the backup placement's unit id in the stored config. A missing
                    // config, placement or unit leaves the key empty, which the cache check below
                    // then rejects.
                    val config = app.ads.AdStorage.getConfigHolder(nativeManagement.tertiary as Context).getConfig()
                    val placements: Map<*, *>? = config?.placements
                    val placement = placements?.get(backupPlacement) as app.ads.AdConfig?
                    val adId = placement?.unit
                    var nativeKey = ""
                    val requestedKey = adId ?: ""
                    Log.d("TAG::", "getNative: " + (nativeManagement.primary as Map<*, *>) + " ")
                    // Continues only when the management object's map already holds an entry for
                    // that unit id.
                    if ((nativeManagement.primary as Map<*, *>).containsKey(requestedKey)) {
                        val management = helper.nativeManagement as core.ComponentHelper
                        val config2 = app.ads.AdStorage.getConfigHolder(management.tertiary as Context).getConfig()
                        val placements2: Map<*, *>? = config2?.placements
                        val placement2 = placements2?.get(backupPlacement) as app.ads.AdConfig?
                        val enabled = placement2?.enable ?: false
                        val adId2 = placement2?.unit
                        if (adId2 != null) {
                            nativeKey = adId2
                        }
                        val nativeAd: adbinding.NativeAdBinder?
                        if (!enabled) {
                            nativeAd = null
                        } else {
                            // Removes the cached ad so it is not reused for another slot. It then
                            // asks for a new backup load whether or not one was found.
                            val ads = management.primary as MutableMap<Any?, Any?>
                            nativeAd = if (ads.containsKey(nativeKey)) {
                                ads.remove(nativeKey) as adbinding.NativeAdBinder?
                            } else {
                                null
                            }
                            management.loadNative(activity, backupPlacement, consent.RunnableCallback())
                        }
                        if (nativeAd == null) {
                            group.visibility = View.GONE
                            callback?.onDismiss()
                            Log.d("TAG::", " show backup native No ads available")
                        } else {
                            val view = NativeAdView(activity)
                            view.setup(activity, null)
                            val config3 = app.ads.AdStorage.getConfigHolder(activity).getConfig()
                            val placements3: Map<*, *>? = config3?.placements
                            val placement3 = placements3?.get(backupPlacement) as app.ads.AdConfig?
                            val layoutId = app.task.LayoutResolver.getLayoutId(activity, placement3?.admobNativeLayoutRes)
                            if (layoutId > 0) {
                                view.setAdmobTemplateType(layoutId)
                            } else {
                                view.setAdmobTemplateType(R.layout.admob_small_native_ad_view)
                            }
                            // Makes the group visible and replaces its children with the new view
                            // before the ad is bound to that view.
                            group.visibility = View.VISIBLE
                            group.removeAllViews()
                            group.addView(view)
                            nativeAd.bind(view)
                            callback?.onViewShown(view)
                            Log.d("TAG::", " show backup native success")
                        }
                    } else {
                        group.visibility = View.GONE
                        callback?.onDismiss()
                        Log.d("TAG::", " show backup native No ads available")
                    }
                }
                return
            }
        }
        // the first enabled item decides which banner is shown
        var adItem: app.ads.AdUnitItem? = null
        if (!list.isEmpty()) {
            for (candidate in list) {
                if (candidate.enable) {
                    adItem = candidate
                    break
                }
            }
        }
        // No enabled unit means nothing can be shown.
        if (adItem == null) {
            group.visibility = View.GONE
            callback?.onDismiss()
            return
        }
        val network = adItem.adNetwork
        var bannerLoader: click.BannerAdFactory? = null
        if (network != null) {
            // Compares the unit's network with each name from AdNetworks, ignoring case. Only a
            // match on value 1 builds a loader; any other match, or no match, leaves it null and
            // hides the group.
            val types = enums.EnumOrdinals.values(3)
            for (type in types) {
                val typeName = AdNetworks.nameOf(type).lowercase(Locale.getDefault())
                val networkName = network.lowercase(Locale.getDefault())
                if (typeName == networkName) {
                    if (type == 1) {
                        bannerLoader = app.tnc.TncManager.buildAdRequest(adItem)
                    }
                    break
                }
            }
        }
        if (bannerLoader == null) {
            group.visibility = View.GONE
            callback?.onDismiss()
            return
        }
        // The listener gets the whole list, the chosen unit, this holder and the target group,
        // along with the callback.
        val listener = consent.BannerLoadCallback(callback, list, adItem, this, activity, placementKey, secondaryKey, group)
        val position = adItem.position
        val view: AdView?
        if (position != "top" && position != "bottom" || !adItem.collapsible) {
            view = bannerLoader.createBanner(activity, listener, null)
        } else {
            view = bannerLoader.createBanner(activity, listener, position)
        }
        // A null banner adds nothing and leaves the group's visibility as it was.
        if (view != null) {
            group.addView(view)
        }
    }

    /**
     * Copies the widget's behaviors and size into the Measure reused from secondary, runs the
     * measurer, and writes the measured size and baseline back to the widget. Returns whether the
     * measurer asked for a solver pass.
     */
    fun measureWidget(strategy: Int, widget: b0.Widget, measurer: c0.Measurer): Boolean {
        val measure = secondary as c0.Measure
        val behaviors = widget.listDimensionBehaviors
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        (secondary as c0.Measure).verticalDimension = widget.getHeight()
        val current = secondary as c0.Measure
        current.measuredNeedsSolverPass = false
        current.measureStrategy = strategy
        // Behavior value 3 with a positive dimension ratio and a resolved default of 4 on that
        // axis is sent to the measurer as behavior 1. The widget's own behavior list is not
        // changed.
        val horizontalMatch = current.horizontalBehavior == 3
        val verticalMatch = current.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val matchDefaults = widget.resolvedMatchConstraintDefault
        if (horizontalRatio && matchDefaults[0] == 4) {
            current.horizontalBehavior = 1
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            current.verticalBehavior = 1
        }
        measurer.measure(widget, current)
        widget.setWidth((secondary as c0.Measure).measuredWidth)
        widget.setHeight((secondary as c0.Measure).measuredHeight)
        val measured = secondary as c0.Measure
        widget.hasBaseline = measured.measuredHasBaseline
        widget.setBaselineDistance(measured.measuredBaseline)
        val result = secondary as c0.Measure
        // The strategy is reset to 0 before returning, so the shared Measure does not carry it
        // over to the next widget.
        result.measureStrategy = 0
        return result.measuredNeedsSolverPass
    }

    /**
     * Runs the previously stored runnable directly, then stores a new one and posts it at the
     * front of the handler's queue. This way the earlier event is dispatched before the new one.
     */
    fun postDispatchRunnable(event: Lifecycle.Event) {
        val last = tertiary as z0_2?
        last?.run()
        val runnable = z0_2(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Once recycled, the TypedArray must not be read again, so every accessor above stops working
     * on this holder.
     */
    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Stores the name for buildTransportContext and rejects null at once instead of at build time.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * Stores the priority for buildTransportContext and rejects null at once.
     */
    fun setPriority(priority: za.Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = priority
    }

    /**
     * Clears the minimum sizes while setting width and height, then restores them with negative
     * values clamped to 0, for example -5 becomes 0. The layout itself runs on the root container
     * held in tertiary, with the given pass.
     */
    fun layoutWithSize(container: b0.WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = tertiary as b0.WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * Rebuilds the list in primary with the children whose behavior on either axis is 3. It then
     * marks the dependency graph as needing a rebuild.
     */
    fun updateMatchConstraintWidgets(container: b0.WidgetContainer) {
        (primary as ArrayList<b0.Widget>).clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as b0.Widget
            val behaviors = widget.listDimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                (primary as ArrayList<b0.Widget>).add(widget)
            }
        }
        container.dependencyGraph.needBuildGraph = true
    }

    /**
     * Stores the adjuster, generates a new track id, and creates a track of type 5 announced with
     * the prepared format. This must run before consume, which needs both the adjuster and the
     * track.
     */
    final override fun initialize(
        timestampAdjuster: zc.TimestampAdjuster,
        output: com.google.android.exoplayer2.extractor.ExtractorOutput,
        idGenerator: ac.TrackIdGenerator
    ) {
        secondary = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val track = output.track(idGenerator.trackId, 5)
        tertiary = track
        track.format(primary as com.google.android.exoplayer2.Format)
    }

    /**
     * Drops the data while the adjuster still lacks a timestamp or an offset. The sample time is
     * the last timestamp plus the offset, or the first sample timestamp if none exists; for
     * example, 1000000 plus 500 gives 1000500. The whole payload is written as one sample with
     * flags 1.
     */
    final override fun consume(data: com.google.android.exoplayer2.util.ParsableByteArray) {
        com.google.android.exoplayer2.util.Assertions.checkStateNotNull(secondary as zc.TimestampAdjuster?)
        val adjuster = secondary as zc.TimestampAdjuster
        val lastTimestamp = synchronized(adjuster) {
            val last = adjuster.lastSampleTimestampUs
            if (last != C.TIME_UNSET) last + adjuster.timestampOffsetUs
            else adjuster.getFirstSampleTimestampUs()
        }
        val offsetAdjuster = secondary as zc.TimestampAdjuster
        val offset = synchronized(offsetAdjuster) {
            offsetAdjuster.timestampOffsetUs
        }
        if (lastTimestamp != C.TIME_UNSET && offset != C.TIME_UNSET) {
            val format = primary as com.google.android.exoplayer2.Format
            // The format is rebuilt and announced to the track again only when the offset changes,
            // so repeated samples with the same offset skip this work.
            if (offset != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offset)
                val updated = builder.build()
                primary = updated
                (tertiary as com.google.android.exoplayer2.extractor.TrackOutput).format(updated)
            }
            val size = data.bytesLeft()
            (tertiary as com.google.android.exoplayer2.extractor.TrackOutput).sampleData(data, size)
            (tertiary as com.google.android.exoplayer2.extractor.TrackOutput).sampleMetadata(lastTimestamp, 1, size, 0, null)
        }
    }

    /**
     * A bitmap drawable is wrapped as a bitmap resource with the pool from primary and passed to
     * the transcoder in secondary. A GIF drawable goes whole to tertiary, and any other drawable
     * gives null.
     */
    final override fun transcode(resource: t7.Resource, options: com.bumptech.glide.load.Options): t7.Resource? {
        val drawable = resource.get() as Drawable
        if (drawable is BitmapDrawable) {
            return (secondary as d8.ResourceTranscoder).transcode(
                a8.BitmapResource.obtain(drawable.bitmap, primary as com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool),
                options
            )
        }
        if (drawable is com.bumptech.glide.load.resource.gif.GifDrawable) {
            return (tertiary as d8.ResourceTranscoder).transcode(resource, options)
        }
        return null
    }

    /**
     * Prefers events from the memory store. For types 1 and 2 it merges them with recent stored
     * events by id, drops stored ones already in the sending queue, and lets memory entries win on
     * shared ids. If memory has none, it reads storage while excluding sending and extra ids.
     * Every returned id is then queued as sending.
     */
    @Synchronized
    final override fun getEvents(type: Int, extraIds: ArrayList<String>?): List<h5.Event?> {
        var events = (primary as y4.EventStore).getEvents(type, extraIds) as MutableList<h5.Event?>?
        if (events != null && events.size != 0) {
            app.ads2.Logger.debug("memory get " + events.size)
            if (type == 1 || type == 2) {
                val storedEvents = (secondary as y4.EventStorage).getRecent(events[0], events.size) as LinkedList<h5.Event>?
                if (storedEvents != null && storedEvents.size != 0) {
                    app.ads2.Logger.debug("db get " + storedEvents.size)
                    // Merging goes through a HashMap, so the returned order follows the map's
                    // iteration and not the input order.
                    val map = HashMap<String?, h5.Event?>()
                    for (event in storedEvents) {
                        map[event.getId()] = event
                    }
                    val sending = ArrayList<String>(tertiary as Queue<String>)
                    for (event in storedEvents) {
                        for (id in sending) {
                            if (TextUtils.equals(event.getId(), id)) {
                                app.ads2.Logger.debug(" duplicate delete ")
                                map.remove(event.getId())
                                break
                            }
                        }
                    }
                    // Memory events are put last, so they replace stored events with the same id.
                    for (event in events) {
                        map[event!!.getId()] = event
                    }
                    events.clear()
                    for (key in map.keys) {
                        events.add(map[key])
                    }
                }
            }
        } else {
            // Takes a snapshot of the queue and adds the caller's extra ids, so storage skips
            // both.
            val sending = ArrayList<String>(tertiary as Queue<String>)
            if (extraIds != null && !extraIds.isEmpty()) {
                sending.addAll(extraIds)
            }
            events = (secondary as y4.EventStorage).getEvents(type, sending) as MutableList<h5.Event?>?
            if (events != null && events.size != 0) {
                val map = HashMap<String?, h5.Event?>()
                for (event in events) {
                    map[event!!.getId()] = event
                }
                app.ads2.Logger.debug("allSendingQueue:" + sending.size)
                if (sending.size != 0) {
                    for (id in sending) {
                        // Storage may still return an excluded id, so each id in the set is
                        // removed from the map again.
                        if (map[id] != null) {
                            app.ads2.Logger.debug("db duplicate delete")
                            map.remove(id)
                        }
                    }
                }
                events.clear()
                for (key in map.keys) {
                    events.add(map[key])
                }
            }
        }
        // Each returned id is offered to the sending queue. The queue allows duplicates, so an id
        // returned twice is queued twice.
        if (events != null && !events.isEmpty()) {
            for (event in events) {
                (tertiary as Queue<String?>).offer(event!!.getId())
            }
            return events
        }
        // A new empty list is returned when nothing was found, not null.
        return ArrayList()
    }

    /**
     * Marks poolable items as released, resets the item with the resetter in secondary, then
     * returns the inner pool's answer to release.
     */
    final override fun release(item: Any): Boolean {
        if (item is l8.Poolable) {
            item.getVerifier().isReleased = true
        }
        (secondary as l8.Resetter).reset(item)
        return (tertiary as s0.Pool).release(item)
    }

    /**
     * Takes an item from the inner pool or creates one with the factory when the pool is empty,
     * logging the creation at verbose level. Poolable items are marked as not released before they
     * are returned.
     */
    final override fun acquire(): Any? {
        var item = (tertiary as s0.Pool).acquire()
        if (item == null) {
            item = (primary as l8.PoolFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + item!!.javaClass)
            }
        }
        if (item is l8.Poolable) {
            item.getVerifier().isReleased = false
        }
        return item
    }

    /**
     * Returns null instead of a platform object. The content URI, description and link URI come
     * from primary, secondary and tertiary.
     */
    final override fun getInputContentInfo(): Any? {
        return null
    }

    final override fun getDescription(): ClipDescription {
        return secondary as ClipDescription
    }

    final override fun getContentUri(): Uri {
        return primary as Uri
    }

    final override fun requestPermission() {
        // nothing to do here
    }

    final override fun getLinkUri(): Uri? {
        return tertiary as Uri?
    }

    /**
     * Type 5 never goes to the memory store; other types go there only while the SDK memory policy
     * is enabled for its options. Storage receives every event when it is non-null.
     */
    @Synchronized
    final override fun save(event: h5.Event, type: Int) {
        if (type != 5 && x4.SdkConfig.getInstance().memoryPolicy.isEnabled(x4.SdkConfig.getInstance().options)) {
            val memoryStore = primary as y4.EventStore?
            memoryStore?.save(event, type)
        }
        val storage = secondary as y4.EventStorage?
        storage?.save(event, type)
    }

    /**
     * Clears the ids from the sending queue first, so getEvents no longer skips them, then deletes
     * the events from both stores.
     */
    @Synchronized
    final override fun delete(type: Int, events: List<h5.Event>) {
        for (event in events) {
            (tertiary as Queue<String?>).remove(event.getId())
        }
        val memoryStore = primary as y4.EventStore?
        memoryStore?.delete(type, events)
        val storage = secondary as y4.EventStorage?
        storage?.delete(type, events)
    }

    /**
     * Returns the code of the response held in tertiary.
     */
    fun getCode(): Int {
        return (tertiary as k4.HttpResponse).getCode()
    }

    /**
     * Returns the value of the first header whose name matches exactly, case included, or null.
     */
    fun getHeaderValue(name: String): String? {
        if (findHeader(name) != null) {
            return findHeader(name)!!.value
        }
        return null
    }

    /**
     * Matching is case-sensitive, and the first match wins. A null or empty list gives null.
     */
    fun findHeader(name: String): q3.Header? {
        val headers = primary as List<q3.Header>?
        if (headers != null && headers.size > 0) {
            for (next in primary as List<q3.Header>) {
                if (name == next.name) {
                    return next
                }
            }
            return null
        }
        return null
    }

    fun getMetrics(): l4.ResponseMetrics {
        return (tertiary as k4.HttpResponse).getInfo().metrics
    }

    /**
     * Names every missing property: with neither set, the message reads "Missing required
     * properties: backendName priority". The extras in secondary may stay null.
     */
    fun buildTransportContext(): cb.TransportContext {
        var missing = if (primary as String? == null) " backendName" else ""
        if (tertiary as za.Priority? == null) {
            missing = missing + " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return cb.TransportContext(primary as String, secondary as ByteArray?, tertiary as za.Priority)
    }

    /**
     * Same check over delta, maxAllowedDelay and flags. All three have to be set, or the message
     * names each one that is missing.
     */
    fun buildConfigValue(): hb.ConfigValue {
        var missing = if (primary as Long? == null) " delta" else ""
        if (secondary as Long? == null) {
            missing = missing + " maxAllowedDelay"
        }
        if (tertiary as Set<*>? == null) {
            missing = missing + " flags"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return hb.ConfigValue(primary as Long, secondary as Long, tertiary as Set<Any?>)
    }

    /**
     * Uses the same kind dispatch as getImageType. Each source is rewound first so decoding starts
     * at the beginning even after header sniffing. BitmapFactory returns null when the data cannot
     * be decoded.
     */
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (kind) {
            20 -> {
                val buffer = com.bumptech.glide.util.ByteBufferUtil.rewind(primary as ByteBuffer)
                return BitmapFactory.decodeStream(com.bumptech.glide.util.ByteBufferUtil.toStream(buffer), null, options)
            }
            21 -> {
                val stream = (primary as InputStreamRewinder).rewindAndGet()
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }
            else -> return BitmapFactory.decodeFileDescriptor(
                (tertiary as com.bumptech.glide.load.data.ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor,
                null,
                options
            )
        }
    }

    /**
     * Kind 3 prints strength values, kind 8 a deep-link summary and kind 13 the parsed request.
     * Every other kind uses the default Object format.
     */
    final override fun toString(): String {
        when (kind) {
            3 -> {
                val variable = primary as z.SolverVariable?
                var s = "[ "
                if (variable != null) {
                    // Prints nine strength entries, each followed by a space, then "] " and the
                    // variable, for example "[ 0.0 ... 0.0 ] " followed by the variable's own
                    // text.
                    for (i in 0 until 9) {
                        s = s + (primary as z.SolverVariable).strengthVector[i] + " "
                    }
                }
                return s + "] " + (primary as z.SolverVariable?)
            }
            8 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                if (primary as Uri? != null) {
                    builder.append(" uri=")
                    builder.append((primary as Uri).toString())
                }
                if (secondary as String? != null) {
                    builder.append(" action=")
                    builder.append(secondary as String)
                }
                if (tertiary as String? != null) {
                    builder.append(" mimetype=")
                    builder.append(tertiary as String)
                }
                return builder.append(" }").toString()
            }
            13 -> return "Request{requestLine=" + (primary as q3.RequestLine?) + ", headers=" +
                    (secondary as List<*>?) + ", extra=" + (tertiary as q3.RequestExtra?) + "}"
            else -> return super.toString()
        }
    }

    /**
     * Maps the code of the response to a fixed reason phrase. Codes not listed, such as 100 or
     * 429, give an empty string.
     */
    fun getStatusMessage(): String {
        val code = (tertiary as k4.HttpResponse).getCode()
        return when (code) {
            200 -> "OK"
            201 -> "Created"
            202 -> "Accepted"
            203 -> "Non-Authoritative"
            204 -> "No Content"
            205 -> "Reset Content"
            206 -> "Partial Content"
            300 -> "Multiple Choices"
            301 -> "Moved Permanently"
            302 -> "Temporary Redirect"
            303 -> "See Other"
            304 -> "Not Modified"
            305 -> "Use Proxy"
            400 -> "Bad Request"
            401 -> "Unauthorized"
            402 -> "Payment Required"
            403 -> "Forbidden"
            404 -> "Not Found"
            405 -> "Method Not Allowed"
            406 -> "Not Acceptable"
            407 -> "Proxy Authentication Required"
            408 -> "Request Time-Out"
            409 -> "Conflict"
            410 -> "Gone"
            411 -> "Length Required"
            412 -> "Precondition Failed"
            413 -> "Request Entity Too Large"
            414 -> "Request-URI Too Large"
            415 -> "Unsupported Media Type"
            500 -> "Internal Server Error"
            501 -> "Not Implemented"
            502 -> "Bad Gateway"
            503 -> "Service Unavailable"
            504 -> "Gateway Timeout"
            505 -> "HTTP Version Not Supported"
            else -> ""
        }
    }

    /**
     * Builds the key from a fixed prefix plus the canonical name, so one class maps to one stored
     * instance. Local and anonymous classes have no canonical name and are rejected.
     */
    fun <T : ViewModel> get(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    /**
     * Returns the stored instance when it is of the requested class, notifying an OnRequery
     * factory first. Otherwise it creates a new one with extras that include the key and stores it
     * under that key, replacing a stored instance of another class.
     */
    fun <T : ViewModel> get(modelClass: Class<T>, key: String): T {
        val store = primary as ViewModelStore
        val existing = store.get(key)
        if (modelClass.isInstance(existing)) {
            val factory = secondary as ViewModelProvider.Factory
            val requeryFactory = if (factory is ViewModelProvider.OnRequeryFactory) factory else null
            if (requeryFactory != null) {
                requeryFactory.onRequery(existing!!)
            }
            return existing as T
        }
        val extras = androidx.lifecycle.viewmodel.MutableCreationExtras(tertiary as CreationExtras)
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Falls back to the create method without extras when the factory lacks the extras-taking
        // method at runtime.
        val viewModel: T = try {
            (secondary as ViewModelProvider.Factory).create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (secondary as ViewModelProvider.Factory).create(modelClass)
        }
        val targetStore = primary as ViewModelStore
        targetStore.put(key, viewModel)
        return viewModel
    }

    fun getBoolean(i: Int, z: Boolean): Boolean {
        return (secondary as TypedArray).getBoolean(i, z)
    }

    /**
     * A resource reference goes through AppCompatResources, and a null result falls through. An
     * inline value or a missing id falls back to the TypedArray's own list.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        if ((secondary as TypedArray).hasValue(i)) {
            val resourceId = (secondary as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val colorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(primary as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return (secondary as TypedArray).getColorStateList(i)
    }

    /**
     * Returns -1 until prepare has stored an input; after that, it returns that input's current
     * read position.
     */
    fun getCurrentInputPosition(): Long {
        val input = tertiary
        return if (input as com.google.android.exoplayer2.extractor.ExtractorInput? != null) (input as com.google.android.exoplayer2.extractor.ExtractorInput).getPosition() else -1L
    }

    /**
     * Checks the memory store first and consults storage only for types 1 and 2. Each hit logs at
     * verbose level and adds one to its own counter.
     */
    @Synchronized
    final override fun meetsThreshold(type: Int, force: Boolean): Boolean {
        if ((primary as y4.EventStore).meetsThreshold(type, force)) {
            app.ads2.Logger.verbose("memory meet")
            app.media.Stats.increment(app.stats3.Counters.instance.memoryMeet, 1)
            return true
        }
        if (type != 1 && type != 2 || !(secondary as y4.EventStorage).meetsThreshold(type, force)) {
            return false
        }
        app.ads2.Logger.verbose("db meet")
        app.media.Stats.increment(app.stats3.Counters.instance.dbMeet, 1)
        return true
    }
}
