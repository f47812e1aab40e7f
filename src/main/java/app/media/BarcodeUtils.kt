/*
 * Turns a one-dimensional barcode pattern into a scaled BitGrid, and holds a large set of
 * unrelated static helpers in its companion object. Subclasses supply the pattern through
 * encodeBits. encode then adds a margin, picks a whole-number scale factor and paints each dark
 * module as a full-height stripe. The companion covers stream copying, drawable tinting, resolving
 * colors, drawables and sizes from styled attributes, permission checks that also consult app-op
 * modes, logging, hashing, and some collection and name utilities. Its shared state is cachedInfo,
 * which saveVersionInfo writes to a JSON file, deleteTempPackageInfo clears along with files
 * derived from it, and isNewerVersion compares against.
 */
package app.media

import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.TypedValue

import androidx.core.app.m_2
import androidx.core.app.n_2
import androidx.core.content.PermissionChecker

import com.bytedance.sdk.openadsdk.d.p.k_2
import com.evnelia.animation.MainApplication

import ignite.IgniteVersionInfo

import app.core.ObjectHolder
import support.Checks
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import colors.ColorResources
import text.TextUtils2

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.LinkedList
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong

import kotlin.math.min

import app.metadata.loader.SoftLazyValue
import app.metadata.loader.LazyValue

import adapter.MalformedDataException

import sets.CompactSet

import org.json.JSONArray
import org.json.JSONObject

import results.FailureResult


import descriptors.AccessLevel
import descriptors.CallableMember
import descriptors.MemberVisibility
import descriptors.VisibilityFactory

import androidx.appcompat.content.res.AppCompatResources

import mappings.VisibilityMappings

import barcode.BarcodeWriter
import barcode.EncodeHint
import bits.BitGrid
import kotlin.jvm.internal.Intrinsics
import logging.LogHelper
import matrix.ByteGrid
import naming.QualifiedName
import overrides.OverrideHelpers
import sdk.SdkManager
import androidx.core.graphics.drawable.DrawableCompat
import version.ResourceEntry
import version.VersionBean

/**
 * Subclasses only describe the bar pattern. Layout, margins and scaling live here, so a subclass
 * that keeps encode shares these sizing rules.
 */
abstract class BarcodeUtils : BarcodeWriter {
    /**
     * Width and height are minimums. The grid grows to fit the pattern plus its margin when they
     * are smaller, and a requested height of zero becomes one row.
     */
    override fun encode(contents: String, format: Int, width: Int, height: Int, hints: Map<Any?, Any?>?): BitGrid {
        require(contents.isNotEmpty()) { "Found empty contents" }
        require(!(width < 0 || height < 0)) { "Negative size is not allowed. Input: " + width + 'x' + height }

        // A MARGIN hint replaces the default. Its value is read through toString and then parsed,
        // so both an Int and a numeric String work, while a non-numeric value throws
        // NumberFormatException.
        var sidesMargin = defaultMargin
        if (hints != null && hints.containsKey(EncodeHint.MARGIN)) {
            sidesMargin = hints[EncodeHint.MARGIN]!!.toString().toInt()
        }

        val code = encodeBits(contents)
        // The margin is counted once for both sides together. Example: a 20-module pattern with
        // margin 10 gives inputWidth 30. A requested width of 100 then gives outputWidth 100,
        // multiple 100 / 30 = 3 and leftPadding (100 - 60) / 2 = 20, so the bars span columns 20
        // to 79.
        val inputWidth = code.size + sidesMargin
        val outputWidth = inputWidth.coerceAtLeast(width)
        val outputHeight = 1.coerceAtLeast(height)
        // Integer division gives every module the same whole number of pixels. The leftover
        // columns become the padding, split evenly, with any odd pixel falling on the right.
        val multiple = outputWidth / inputWidth
        val leftPadding = (outputWidth - (code.size * multiple)) / 2

        val output = BitGrid(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding
        // Each true module paints a stripe that is multiple columns wide and spans all rows. False
        // modules are left untouched.
        while (inputX < code.size) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            inputX ++
            outputX += multiple
        }
        return output
    }

    /**
     * Margin used when no MARGIN hint is given. Subclasses may override it to change the quiet
     * zone around the bars.
     */
    open val defaultMargin: Int
        get() {
            return 10
        }

    /**
     * @return a [BooleanArray] of horizontal pixels (false = white, true = black)
     */
    abstract fun encodeBits(contents: String): BooleanArray
    companion object {
        /**
         * Opens the private preferences file named after the package plus the suffix _preferences,
         * which is the same name the framework uses for default shared preferences.
         */
        @JvmStatic
        fun getAppPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
        }

        /**
         * Reads the stream to its end, all in memory. available() is only an estimate, so it
         * merely sizes the first buffer, never below 8192 bytes. The stream is not closed here.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(inputStream: InputStream): ByteArray {
            // default initial size = 8K
            val buffer = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
            copyStream(inputStream, buffer, 8192)
            return buffer.toByteArray()
        }

        /**
         * Copies until read returns -1 and returns the byte count. If each read fills the buffer,
         * a 20000-byte input takes reads of 8192, 8192 and 3616 and returns 20000. Neither stream
         * is flushed or closed, so the caller owns both.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(
            inputStream: InputStream,
            outputStream: OutputStream,
            bufferSize: Int
        ): Long {
            var readBytes = 0L
            val buffer = ByteArray(bufferSize)
            var read: Int
            while ((inputStream.read(buffer).also { read = it }) >= 0) {
                outputStream.write(buffer, 0, read)
                readBytes += read.toLong()
            }
            return readBytes
        }

        /**
         * These three tint helpers forward straight to DrawableCompat, which applies the tint in a
         * way that works across platform versions.
         */
        @JvmStatic
        fun setTint(drawable: Drawable, tint: Int) {
            DrawableCompat.setTint(drawable, tint)
        }

        @JvmStatic
        fun setTintList(drawable: Drawable, tint: ColorStateList?) {
            DrawableCompat.setTintList(drawable, tint)
        }

        @JvmStatic
        fun setTintMode(drawable: Drawable, tintMode: PorterDuff.Mode?) {
            DrawableCompat.setTintMode(drawable, tintMode)
        }

        /**
         * An empty list returns normally. Otherwise the first element goes to Checks.checkElement,
         * and if that returns, a NullPointerException is thrown.
         */
        @JvmStatic
        fun rejectFirstElement(`$this$none`: List<*>) {
            val iterator = `$this$none`.iterator()
            if (iterator.hasNext()) {
                Checks.checkElement(iterator.next())
                throw NullPointerException()
            }
        }

        /**
         * With pickFromSet, the preferred value is values when the set contains it, else
         * valueReadOnly when present, else null. A non-null default wins over it, except that a
         * default equal to valueReadOnly becomes null when values is the preferred value. Without
         * pickFromSet, default is merged into the set and the only element is returned, or null.
         * Example: matching {A} with default A gives A, and with default B gives null.
         */
        @JvmStatic
        fun resolveEnumDefault(
            matching: Set<Any?>, values: Enum<*>, valueReadOnly: Enum<*>,
            default: Any?, pickFromSet: Boolean
        ): Any? {
            if (pickFromSet) {
                val backingDefault: Enum<*>? = if (matching.contains(values)) values else
                    if (matching.contains(valueReadOnly)) valueReadOnly else null
                var r : Any? = default
                if (backingDefault == values && r == valueReadOnly) {
                    r = null
                }
                else if (r == null) {
                    r = backingDefault
                }
                return r

            }
            return (
                if (default != null) (
                    matching +
                    default
                ).toSet() else matching
            ).singleOrNull()
        }

        /**
         * First looks up the attribute's resource ID through ColorResources. It falls back to
         * TypedArray.getColorStateList when the attribute is missing, when the resource ID is 0,
         * or when that lookup gives null. The fallback itself returns null for an absent
         * attribute.
         */
        @JvmStatic
        fun resolveColorStateList(
            context: Context, attributes: TypedArray,
            index: Int
        ): ColorStateList? {
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val value = ColorResources.getColorStateList(resourceId, context)
                    if (value != null) {
                        return value
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        /**
         * Builds a SoftLazyValue with no initial value around the callable. A null callable is
         * rejected with the IllegalArgumentException from throwIllegalArgument(2).
         */
        @JvmStatic
        fun wrapNullable(callable: (() -> Any?)?): SoftLazyValue {
            if (callable == null) {
                throwIllegalArgument(2)
            }
            return SoftLazyValue(null, callable)
        }

        /**
         * Non-soft counterpart of wrapNullable. Here the parameter type already rules out null.
         */
        @JvmStatic
        fun wrap(callable: () -> Any?): LazyValue {
            return LazyValue(callable)
        }

        /**
         * Copies the file into the shared public Pictures directory under its last path segment,
         * replacing the contents of any file already there. It then asks the media scanner to
         * index the copy so gallery apps can list it. The scan uses MainApplication.instance,
         * which must be set by then or the !! throws.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyToPictures(file: File) {
            val resolve = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val fileName = TextUtils2.lastPathSegment(file.path)
            val target = File(resolve.path, fileName)
            if (!target.exists()) {
                target.createNewFile()
            }

            // use closes both streams even when the copy throws, the output stream first.
            FileInputStream(file).use { input ->
                FileOutputStream(target).use { output ->
                    copyStream(
                        input,
                        output,
                        8192 // buffer size
                    )
                }
            }

            MediaScannerConnection.scanFile(
                MainApplication.instance!!,
                arrayOf<String>(target.toString()),
                /* mimeTypes = */ null,
                /* callback = */ null
            )
        }

        /**
         * Same resolution order as resolveColorStateList. AppCompatResources loads the resource
         * ID, so vector and compat drawables work, and TypedArray.getDrawable is the fallback.
         */
        @JvmStatic
        fun resolveDrawable(
            context: Context, attributes: TypedArray,
            index: Int
        ): Drawable? {
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = AppCompatResources.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return attributes.getDrawable(index)
        }

        /**
         * Each round takes the first queued element and lets
         * OverrideHelpers.extractOverridableGroup gather its group and report conflicts through
         * conflicts::add. The loop ends only when the queue is empty, so that helper must remove
         * the elements it handles. Collections of size 0 or 1 come back as the same instance.
         */
        @JvmStatic
        fun groupByOverridability(
            collection: Collection<Any?>,
            transform: (Any?) -> Any?
        ): Collection<Any?> {
            if (collection.size <= 1) return collection

            val (result, queue) = CompactSet() to LinkedList(collection)

            while (!queue.isEmpty()) {
                val first = queue.first()
                val conflicts = CompactSet()
                val nonOverridable = OverrideHelpers.extractOverridableGroup(
                    first, queue, transform,
                    conflicts::add
                )

                // A group of one with no conflicts is kept as is. Otherwise the most specific
                // member is kept, together with the conflicts and each group member it is not more
                // specific than, all compared after transform.
                if (nonOverridable.size == 1 && conflicts.isEmpty()) result.add(nonOverridable.single())
                else {
                    val mostSpecific = OverrideHelpers.selectMostSpecific(nonOverridable, transform)
                    val normalizedMostSpecific = transform.invoke(mostSpecific) as CallableMember

                    for (callback in nonOverridable)
                        if (!OverrideHelpers.isMoreSpecific(normalizedMostSpecific, transform.invoke(callback) as CallableMember)) conflicts.add(callback)

                    if (conflicts.isNotEmpty()) result.addAll(conflicts)
                    result.add(mostSpecific)
                }
            }

            return result
        }

        /**
         * Strips prefix and the dot after it from name, because && binds tighter than ||. Example:
         * name a.b.c with prefix a.b gives c. Name a.b gives ROOT. Name a.bc is returned
         * unchanged, because the character after the prefix is not a dot. A root prefix returns
         * name unchanged, since the trailing !prefix.isRoot() vetoes the whole condition.
         */
        @JvmStatic
        fun relativeTo(name: QualifiedName, prefix: QualifiedName): QualifiedName {
            return if ((name == prefix ||
                        prefix.isRoot() ||
                        TextUtils2.startsWith(
                            name.asString(),
                            prefix.asString(),
                            false
                        ) && ((name.asString().get(prefix.asString().length)) == '.')) && !prefix.isRoot()) if (name == prefix) QualifiedName.ROOT else QualifiedName(
                name.asString().substring(prefix.asString().length + 1)
            ) else name
        }

        @JvmStatic
        fun mixHash(`$this$mixHash`: Int): Int {
            /**
             * Applies a supplemental hashing function to the given hash code
             * to spread its bits.
             */
            val h = Integer.rotateLeft(`$this$mixHash` * -862048943, 15)
            // Int multiplication wraps on overflow, so the result can be negative. Equal inputs
            // still give equal outputs, and mixHash(0) is 0.
            return ((h) * 0x1b873593)
        }

        /**
         * A null argument hashes as 0 through Kotlin's Any?.hashCode, so it maps to mixHash(0),
         * which is 0.
         */
        @JvmStatic
        fun hashOf(any: Any?): Int {
            return mixHash(any.hashCode())
        }

        /**
         * Pairs with wrapException. A FailureResult has its stored exception rethrown, and any
         * other value, null included, passes silently.
         */
        @JvmStatic
        fun throwIfFailure(value: Any?) {
            if (value is FailureResult) {
                throw value.exception
            }
        }

        @JvmStatic
        fun wrapException(exception: Throwable): FailureResult {
            return FailureResult(exception)
        }

        @JvmStatic
        fun resolveDimensionPixelSize(
            context: Context, attributes: TypedArray, index: Int, defaultValue: Int
        ): Int {
            val value = TypedValue()
            // A value of type TYPE_ATTRIBUTE is a reference to a theme attribute, so it is
            // resolved against the context's theme. The TypedArray made for that lookup is
            // recycled right after reading. Both paths return defaultValue when nothing resolves.
            if (attributes.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                val mAttrs = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                val size = mAttrs.getDimensionPixelSize(0, defaultValue)
                mAttrs.recycle()
                return size
            }
            return attributes.getDimensionPixelSize(index, defaultValue)
        }

        /**
         * Looks the level up in VisibilityMappings.map and builds a descriptor through
         * VisibilityFactory.create only on a miss. The new descriptor is not stored back, so each
         * miss creates a fresh one.
         */
        @JvmStatic
        fun getCachedDescriptor(visibility: AccessLevel): MemberVisibility {
            val entries = VisibilityMappings.map
            return (entries.get(visibility)) as MemberVisibility? ?: VisibilityFactory.create(visibility)
        }

        /**
         * Checks only indices 0 until count. A count larger than the array makes elements[i] throw
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun requireNonNullElements(count: Int, elements: Array<Any?>) {
            for (i in 0 until count) if (elements[i] == null) throw NullPointerException("at index $i")
        }

        /**
         * Never returns. Indices 1 and 2 report the lazySoft initializer, and any other index
         * reports lazy, both naming the parameter initializer.
         */
        @JvmStatic
        fun throwIllegalArgument(index: Int): Nothing {
            when (index) {
                1, 2 -> throw IllegalArgumentException("Argument for @NotNull parameter '%s' of %s.%s must not be null".format("initializer", "kotlin/reflect/jvm/internal/ReflectProperties", "lazySoft"))
                else -> throw IllegalArgumentException("Argument for @NotNull parameter '%s' of %s.%s must not be null".format("initializer", "kotlin/reflect/jvm/internal/ReflectProperties", "lazy"))
            }
        }

        /**
         * Tries the store app through the market scheme first, with flags that open it in a new
         * task. If no activity handles that scheme, it retries with the web store address. That
         * second intent has no flags and no catch, so a second ActivityNotFoundException reaches
         * the caller.
         */
        @JvmStatic
        fun openMarketPage(context: Activity, packageName: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            intent.addFlags(flags)
            try {
                context.startActivity(intent)
            }
            catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
            }
        }

        /**
         * Accepts only futures that are already done; otherwise it throws IllegalStateException.
         * get is retried after each InterruptedException, and finally restores the thread's
         * interrupt flag so callers still see the interruption. ExecutionException and
         * CancellationException from get pass through unchanged.
         */
        @JvmStatic
        fun getUninterruptibly(future: Future<*>): Any? {
            check(future.isDone) { String.format("Future was expected to be done: %s", future) }
            var interrupted = false
            try {
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        @Throws(MalformedDataException::class)
        fun checkCondition(message: String, condition: Boolean) {
            // When condition is false, throws a MalformedDataException built from the message and
            // a null second argument.
            if (!condition) throw MalformedDataException.create(message, null)
        }

        /**
         * Variant of resolveColorStateList for an ObjectHolder, which reads the resource ID with
         * getInt. The same fallback applies when the ID is 0 or the lookup gives null.
         */
        @JvmStatic
        fun resolveColorStateListFromAttrs(
            context: Context,
            attributes: ObjectHolder,
            index: Int
        ): ColorStateList? {
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getInt(index, 0)
                if (resourceId != 0) {
                    val value = ColorResources.getColorStateList(resourceId, context)
                    if (value != null) {
                        return value
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        /**
         * Checks the permission for the process behind the current Binder call. The own package
         * name is passed only when that caller is this process. Otherwise null lets
         * checkPermissionWithAppOps take a package from the caller's UID.
         */
        @JvmStatic
        fun checkCallingPermission(context: Context, permission: String): Int {
            return checkPermissionWithAppOps(
                context,
                permission,
                Binder.getCallingPid(),
                Binder.getCallingUid(),
                if (Binder.getCallingPid() == Process.myPid()) context.getPackageName() else null
            )
        }

        /**
         * A platform denial returns PERMISSION_DENIED at once. A null from m_2.d for the
         * permission returns PERMISSION_GRANTED with no app-op check. Otherwise the resulting mode
         * must be MODE_ALLOWED to grant, and any other mode yields PERMISSION_DENIED_APP_OP rather
         * than PERMISSION_DENIED.
         */
        @JvmStatic
        fun checkPermissionWithAppOps(
            context: Context,
            permission: String,
            pid: Int,
            uid: Int,
            packageName: String?
        ): Int {
            var packageName = packageName
            if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) return PackageManager.PERMISSION_DENIED

            val appOp = m_2.d(permission) ?: return PackageManager.PERMISSION_GRANTED

            // With no package given, the first package listed for the UID is used. A UID with no
            // packages is treated as denied.
            if (packageName == null) {
                val packagesForUid: Array<String>? = context.packageManager.getPackagesForUid(uid)
                if (packagesForUid != null && packagesForUid.size > 0) {
                    packageName = packagesForUid[0]
                } else {
                    return PackageManager.PERMISSION_DENIED
                }
            }
            var mode: Int
            // Only a check of this app itself, with the same UID and package, takes the two-step
            // path on API 29 and later. There, the mode from n_2.a for the calling UID must be
            // MODE_ALLOWED before a second n_2.a call, for uid with n_2.b(context), decides. Other
            // cases and older versions use a single m_2.c call.
            if ((Process.myUid() == uid) && Intrinsics.areEqual(context.packageName, packageName)) {
                mode =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val appOpsManager = n_2.c(context)
                        val callingUid = Binder.getCallingUid()
                        var mode: Int = n_2.a(appOpsManager, appOp, callingUid, packageName)
                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            val targetUid = uid
                            val opPackageName = n_2.b(context)
                            mode = n_2.a(
                                appOpsManager, appOp, targetUid, opPackageName
                            )
                        }
                        mode
                    } else {
                        m_2.c(
                            m_2.a(context, AppOpsManager::class.java),
                            appOp,
                            packageName
                        )
                    }
            } else {
                mode = m_2.c(
                    m_2.a(context, AppOpsManager::class.java),
                    appOp, packageName
                )
            }
            return (if (mode == AppOpsManager.MODE_ALLOWED) PackageManager.PERMISSION_GRANTED else PermissionChecker.PERMISSION_DENIED_APP_OP)
        }

        @JvmStatic
        fun checkOwnPermission(context: Context, permission: String): Int {
            return checkPermissionWithAppOps(
                context, permission,
                Process.myPid(),
                Process.myUid(),
                context.packageName
            )
        }

        @JvmStatic
        fun toLongArray(data: Serializable): LongArray? {
            var result: LongArray? = null

            if (data is IntArray) {
                result = LongArray((data).size)
                for (i in result.indices) {
                    result[i] = ((data)[i]).toLong()
                }
            } else if (data is LongArray) {
                result = data
            }
            return result
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val hexString = StringBuilder(2 * bytes.size)
            for (i in bytes.indices) {
                hexString.append(String.format("%02x", bytes[i]))
            }
            return hexString.toString()
        }

        @JvmStatic
        fun createLogTag(tag: String): String {
            return if (Build.VERSION.SDK_INT < 26 && ("TRuntime.$tag").length > 23) {
                ("TRuntime.$tag").substring(0, 23)
            } else {
                "TRuntime.$tag"
            }
        }

        @JvmStatic
        fun logError(tag: String?, message: String?, e: Exception) {
            val logTag: String = createLogTag(tag!!)
            if (Log.isLoggable(logTag, Log.ERROR)) {
                Log.e(logTag, message, e)
            }
        }

        @JvmStatic
        fun logDebug(tag: String, message: String, arg: Any?) {
            val logTag: String = createLogTag(tag)
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(logTag, String.format(message, arg))
            }
        }

        @JvmField
        var cachedInfo: VersionBean? = null

        @Synchronized
        @JvmStatic
        fun getCachedInfo(): VersionBean? {
            return cachedInfo
        }

        @JvmStatic
        fun saveVersionInfo() {
            val vBean: VersionBean? = cachedInfo
            var str: String? = null

            if (vBean == null) {
                com.bytedance.sdk.component.utils.m_2.a("Version", "version save error1")
                return
            }

            if (vBean.isValid()) {
                try {
                    val verJson = JSONObject()
                    verJson.putOpt("name", vBean.name)
                    verJson.putOpt("version", vBean.version)
                    verJson.putOpt("main", vBean.main)
                    val resourcesArr = JSONArray()
                    // A null entry in the resource list makes res!! throw. The catch turns that
                    // into an abandoned save, reported as error2.
                    if (vBean.getResources() != null) {
                        for (res: ResourceEntry? in vBean.getResources()) {
                            val res_j = JSONObject()
                            res_j.putOpt("url", res!!.url)
                            res_j.putOpt("md5", res.md5)
                            res_j.putOpt("level", res.level)
                            resourcesArr.put(res_j)
                        }
                    }
                    verJson.putOpt("resources", resourcesArr)
                    val archive: ObjectHolder? = vBean.archive
                    if (archive != null) {
                        val resourceA = JSONObject()
                        resourceA.put("url", archive.primary as String?)
                        resourceA.put("md5", archive.secondary as String?)
                        val resourceAMap = JSONObject()
                        // Each pair's first must be a String to serve as a map key. Any other type
                        // throws ClassCastException, which the surrounding catch absorbs.
                        val pairs = archive.tertiary as List<Pair<*, *>>?
                        if (pairs != null) {
                            for (pair in pairs) {
                                resourceAMap.put(pair.first as String, pair.second)
                            }
                        }
                        resourceA.put("map", resourceAMap)
                        verJson.putOpt("resources_archive", resourceA)
                    }
                    str = verJson.toString()
                } catch (ignored: Throwable) {
                }
            }

            if (TextUtils.isEmpty(str)) {
                com.bytedance.sdk.component.utils.m_2.a("Version", "version save error2")
                return
            }

            // The JSON is written to a .tmp sibling first, and replaces temp_pkg_info.json only
            // after the write succeeds, so a failed write leaves the old file in place. Any
            // failure here is logged as error3.
            val fileDir = PackageStorage.getDirectory()
            val file = File(fileDir, "temp_pkg_info.json")
            val cacheFile = File(file.toString() + ".tmp")
            if (cacheFile.exists()) {
                cacheFile.delete()
            }

            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(cacheFile)
                fos!!.write(str!!.toByteArray(StandardCharsets.UTF_8))
                if (file.exists()) {
                    file.delete()
                }
                cacheFile.renameTo(file)
            } catch (e: Throwable) {
                com.bytedance.sdk.component.utils.m_2.b("Version", "version save error3", e)
            } finally {
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (ignored: IOException) {
                    }
                }
            }
        }

        @JvmStatic
        fun deleteTempPackageInfo() {
            val vBean: VersionBean? = getCachedInfo() ?: return

            val fileDir = PackageStorage.getDirectory()
            try {
                val file = File(fileDir, "temp_pkg_info.json")
                file.delete()
            } catch (ignored: Throwable) {
            }

            if (vBean!!.getResources() != null) {
                for (res: ResourceEntry? in vBean.getResources()) {
                    try {
                        val name: String = com.bytedance.sdk.component.utils.e_2.a(res!!.url)
                        val f1 = File(fileDir, name)
                        f1.delete()
                    } catch (ignored: Throwable) {
                    }
                }
            }

            cachedInfo = null
        }

        @JvmStatic
        fun isNewerVersion(version: String?): Boolean {
            var version: String? = version
            try {
                val vBean: VersionBean? = getCachedInfo()
                if (vBean == null || TextUtils.isEmpty(vBean.version)) return true
                if (TextUtils.isEmpty(version)) return false

                val curver: String = vBean.version
                // dropLastWhile removes empty pieces left by a trailing dot, so 1.2. splits the
                // same as 1.2.
                val newVArr = version!!.split("\\.".toRegex()).dropLastWhile({ it.isEmpty() })
                    .toTypedArray()
                val curVArr = curver.split("\\.".toRegex()).dropLastWhile({ it.isEmpty() })
                    .toTypedArray()
                val count = min(newVArr.size, curVArr.size)
                var i = 0
                while (i < count) {
                    val diff = newVArr[i].length - curVArr[i].length
                    if (diff != 0) {
                        return diff > 0
                    }
                    if (newVArr[i].compareTo(curVArr[i]) > 0) {
                        return true
                    } else if (newVArr[i].compareTo(curVArr[i]) < 0) {
                        return false
                    } else if (i == count - 1) {
                        if (newVArr.size > curVArr.size) {
                            return true
                        }
                    }
                    i++
                }
            } catch (ignored: Throwable) {
            }

            return false
        }

        @JvmStatic
        fun getProjectSaveDir(context: Context, projectName: String): String {
            var saveDir = File(context
                .getFilesDir().absolutePath + "/DrawAnimation/ProjectSave")
            if (!saveDir.exists()) {
                saveDir.mkdirs()
            }
            saveDir = File(saveDir.absolutePath + "/" + projectName)
            if (!saveDir.exists()) {
                saveDir.mkdirs()
            }
            return saveDir.absolutePath
        }

        @JvmStatic
        fun getGifFile(application: MainApplication, name: String): File {
            var gifDir = File(application.filesDir.absolutePath + "/DrawAnimation/Gifs")
            if (!gifDir.exists()) {
                gifDir.mkdirs()
            }
            gifDir = File(gifDir.absolutePath + "/" + name + ".gif")

            return gifDir
        }

        @JvmStatic
        fun addIfEnabled(recvBytes: AtomicLong?, size: Int) {
            val cfg: k_2? = SdkManager.getInstance().settings
            if (cfg != null && cfg.e() && recvBytes != null) {
                recvBytes.getAndAdd(size.toLong())
            }
        }

        @JvmStatic
        fun parseIgniteVersion(jsonObject: JSONObject): IgniteVersionInfo {
            var version = ""
            var hasIgniteNewVersionFlag = false

            try {
                if (jsonObject.has("data")) {
                    val dataObject = jsonObject.optJSONObject("data")
                    if (dataObject != null) {
                        version = dataObject.optString("igniteVersion", "")


                        if (dataObject.has("features")) {
                            val featureArray = dataObject.optJSONArray("features")
                            if (featureArray != null) {
                                for (i in featureArray.length() - 1 downTo 0) {
                                    val item = featureArray.optJSONObject(i)
                                    if (item.has("type") && "GET_PROPERTY".equals(
                                            item.optString("type", ""),
                                            true
                                        )
                                    ) {
                                        hasIgniteNewVersionFlag = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogHelper.logError("IgniteVersionParser: exception on parse: %s", e.message)
            }

            return IgniteVersionInfo(hasIgniteNewVersionFlag, version)
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.getResources().getConfiguration().fontScale >= 1.3f
        }

        @JvmStatic
        fun computeRunPenalty(matrix: ByteGrid, vertical: Boolean): Int {
            /**
             * Adds a penalty for every run of five or more equal cells, scanning
             * the matrix in one direction.
             */
            var points = 0
            // When vertical is true, the outer index runs over height and each scan walks one
            // inner ByteArray, array[i]. Otherwise it runs over width and steps across the inner
            // arrays at index i.
            val iLimit = if (vertical) matrix.height else matrix.width
            val jLimit = if (vertical) matrix.width else matrix.height
            val array = matrix.cells as Array<ByteArray>
            for (i in 0..<iLimit) {
                var numSameBitCells = 0
                // Because the count starts at 0, the first cell of each line begins a run of 1
                // whether or not it equals the start value -1.
                var prevBit: Byte = -1
                for (j in 0..<jLimit) {
                    val bit = if (vertical) array[i][j] else array[j][i]
                    if (bit == prevBit) {
                        numSameBitCells += 1
                    } else {
                        // A run of n cells, where n is 5 or more, scores n - 5 + 3, so 5 cells
                        // give 3 and 7 give 5. Shorter runs score nothing.
                        if (numSameBitCells >= 5) {
                            points += numSameBitCells - 5 + 3
                        }
                        numSameBitCells = 1 // Include the cell itself.
                        prevBit = bit
                    }
                }
                // The last run in a line ends without a change of value, so it is scored here,
                // after the inner loop.
                if (numSameBitCells >= 5) {
                    points += numSameBitCells - 5 + 3
                }
            }
            return points
        }

        @JvmStatic
        fun fillRuns(
            row: BooleanArray,
            offset: Int, runs: IntArray,
            startValue: Boolean
        ): Int {
            var v = startValue
            var offset = offset
            var total = 0
            for (run in runs) {
                for (i in 0..<run) {
                    row[offset++] = v
                }
                total += run
                v = !v
            }
            return total
        }
    }
}
