/*
 * Acts as one base implementation of many unrelated callback, factory and policy interfaces, and
 * most methods are no-ops or pass-throughs that subclasses such as the insets controllers
 * override. Only a few methods do real work. The JSON profile callback builds a Profile and makes
 * it current, and onResultReceived names install result codes for logging. createTrackSelections
 * builds one selection per definition, and onPostMigrate rewrites a column after a migration. The
 * companion adds invokeAll and the parenthesis-aware matches. The methods share no state apart
 * from the companion's nullable instance field.
 */
package app.profile

import com.google.android.exoplayer2.C
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.net.Uri
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import androidx.fragment.app.newFragmentManagerViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bitmap.BitmapStore
import callback.Callback
import collection.FixedListBuilder
import com.google.android.material.shape.ShapePath
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.internal.Utility.GraphMeRequestWithCacheCallback
import com.facebook.FacebookException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.datastore.core.CorruptionException
import datastore.CorruptionPolicy
import datastore.MigrationStep
import datastore.UpdateScope
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.SeekMap.Unseekable
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import com.bumptech.glide.load.Option.CacheKeyUpdater
import androidx.room.migration.AutoMigrationSpec
import org.json.JSONObject
import seek.StreamSeeker
import selection.AdaptiveSelection
import selection.BaseSelection
import selection.FixedSelection
import selection.SelectionDefinition
import selection.SelectionFactory
import selection.TrackSelectionItem
import java.security.MessageDigest

open class DefaultHooks : DiagnosticsCallback, AutoMigrationSpec, ViewModelProvider.Factory, GraphMeRequestWithCacheCallback, CorruptionPolicy, StreamSeeker,
    BitmapStore, CacheKeyUpdater<Any>, SelectionFactory, Callback {
    open fun onSuccess() {
        // do nothing
    }

    override fun onFailure(reason: Int) {
        // do nothing
    }
    /**
     * Only logs the error, so the current profile is left as it was when the request fails.
     */
    override fun onFailure(error: FacebookException?) {
        Log.e("Profile", "Got unexpected exception: $error")
    }

    /**
     * Builds a Profile from the JSON fields and makes it the ProfileManager's current profile. A
     * null userInfo makes userId null, so the method only logs a warning and returns.
     */
    override fun onSuccess(userInfo: JSONObject?) {
        val userId = if (userInfo == null) null else userInfo.optString("id")
        if (userId == null) {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }
        // This !! cannot throw, because a null userInfo has already returned above.
        val userLinkStr = userInfo!!.optString("link")
        // With the null fallback, a missing profile_picture key yields null, so no picture Uri is
        // built.
        val userPictureStr = userInfo.optString("profile_picture", null)
        val profile = Profile(
            userId,
            userInfo.optString("first_name"),
            userInfo.optString("middle_name"),
            userInfo.optString("last_name"),
            userInfo.optString("name"),
            if (userLinkStr != null) Uri.parse(userLinkStr) else null,
            if (userPictureStr != null) Uri.parse(userPictureStr) else null
        )
        ProfileManager.getInstance().currentProfile = profile
    }

    override fun onAttach() {
        // do nothing
    }

    open fun isSupported(): Boolean = false

    open fun isEnabledByDefault(): Boolean = false

    open fun setEnabled(enabled: Boolean) {
        // do nothing
    }

    open fun setVisible(visible: Boolean) {
        // do nothing
    }

    /**
     * Ignores modelClass: every request gets the result of newFragmentManagerViewModel(true), cast
     * to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return newFragmentManagerViewModel(true) as T
    }

    /**
     * Handles no corruption itself: it throws the exception again, so it never returns a
     * replacement value.
     */
    override fun rethrow(error: CorruptionException): Any? {
        throw error
    }

    override fun recycle(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun createBitmap(width: Int, height: Int, bitmapConfig: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, bitmapConfig)

    override fun update(
        bytes: ByteArray,
        sourceInputStream: Any,
        digest: MessageDigest
    ) {
        // do nothing
    }

    override fun createSeekMap(): SeekMap {
        // C.TIME_UNSET marks the duration as unknown, and an Unseekable map reports that the
        // stream cannot be seeked.
        return Unseekable(C.TIME_UNSET)
    }

    override fun createScaledBitmap(width: Int, height: Int, bitmapConfig: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, bitmapConfig)

    /**
     * Logs one fixed message whatever code and data are passed.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps each known result code to its name and logs it. Codes 6, 7 and 8 go to the error log
     * with the throwable attached, and every other code goes to the debug log. A code with no
     * branch, such as 9, leaves the message empty.
     */
    override fun onResultReceived(resultCode: Int, throwable: Any?) {
        var result = ""
        when (resultCode) {
            1 -> result =
                "RESULT_INSTALL_SUCCESS"

            2 -> result =
                "RESULT_ALREADY_INSTALLED"

            3 -> result =
                "RESULT_UNSUPPORTED_ART_VERSION"

            4 -> result =
                "RESULT_NOT_WRITABLE"

            5 -> result =
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"

            6 -> result =
                "RESULT_BASELINE_PROFILE_NOT_FOUND"

            7 -> result =
                "RESULT_IO_EXCEPTION"

            8 -> result =
                "RESULT_PARSE_EXCEPTION"

            10 -> result =
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"

            11 -> result =
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        if (resultCode == 6
            || resultCode == 7
            || resultCode == 8
        ) {
            // The cast requires throwable to be a Throwable or null for these codes, or it throws
            // ClassCastException.
            Log.e("ProfileInstaller", result, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
    }

    /**
     * Returns -1 for every input without reading from it.
     */
    override fun getDurationUs(input: ExtractorInput): Long {
        return -1L
    }

    override fun startSeek(timeUs: Long) {
        // do nothing
    }

    /**
     * This and filterInputs hand their argument back unchanged, nulls included, until a subclass
     * overrides them.
     */
    open fun wrapTransformation(method: TransformationMethod?): TransformationMethod? = method

    open fun filterInputs(filters: Array<InputFilter>?): Array<InputFilter>? = filters

    /**
     * Returns an array the same length as definitions, with null wherever a definition is null or
     * lists no tracks. For example, definitions [null, one track, three tracks] give [null,
     * FixedSelection, AdaptiveSelection].
     */
    open fun createTrackSelections(definitions: Array<SelectionDefinition?>): Array<TrackSelectionItem?> {
        // overrides is indexed by definition position, and entry i is read only for definitions
        // with more than one track.
        val overrides = AdaptiveSelection.buildCheckpoints(definitions)
        val selections = arrayOfNulls<TrackSelectionItem>(definitions.size)
        definitions.indices.forEach { i ->
            val definition = definitions[i]
            if (definition != null) {
                val indices = definition.tracks
                if (indices.isNotEmpty()) {
                    val selection: BaseSelection =
                        if (indices.size == 1) {
                            FixedSelection(
                                indices.get(0), definition.type, definition.group
                            )
                        } else {
                            val checkpointBuilder =
                                overrides.get(i) as FixedListBuilder
                            val adaptiveSelection = AdaptiveSelection(
                                definition.group,
                                indices
                            )
                            if (25000L < 10000) {
                                Log.w(
                                    "AdaptiveTrackSelection",
                                    "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs"
                                )
                            }
                            FixedListBuilder.build(checkpointBuilder)
                            adaptiveSelection
                        }
                    selections[i] = selection
                }
            }
        }
        return selections
    }

    /**
     * Draws a line from the path's current point to (f, 0).
     */
    open fun applyTransform(
        f: Float, f2: Float, f3: Float,
        view: ShapePath
    ) {
        view.lineTo(f, 0f)
    }

    /**
     * Throws NameNotFoundException when packageName is not installed. GET_SIGNATURES asks for the
     * signatures field of the returned PackageInfo to be filled.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(pm: PackageManager, packageName: String): Array<out Signature>? {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    open fun setAppearanceLightStatusBars(isLight: Boolean) {
        // do nothing here
    }

    open fun setAppearanceLightNavigationBars(isLight: Boolean) {
        // do nothing here
    }

    open fun onStart() {
        // do nothing here
    }

    open fun onStop() {
        // do nothing here
    }

    /**
     * Runs after the migration. Rows whose last_enqueue_time is 0 are set to -1, and rows with any
     * other value are left alone.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0"
        )
    }

    companion object {
        /**
         * Nullable and exposed as a plain static field. This class never assigns it.
         */
        @JvmField
        var instance: DefaultHooks? = null

        @JvmStatic
        suspend fun invokeAll(hooks: DefaultHooks, callbacks: List<*>, ownerScope: UpdateScope) {
            val completionHandlers = ArrayList<suspend () -> Any?>()
            ownerScope.update(MigrationStep(callbacks, completionHandlers, null))
            var unhandledException: Throwable? = null
            for (completionHandler in completionHandlers) {
                try {
                    completionHandler()
                } catch (throwable: Throwable) {
                    if (unhandledException == null) {
                        unhandledException = throwable
                    } else {
                        unhandledException.addSuppressed(throwable)
                    }
                }
            }
            unhandledException?.let { throw it }

        }

        @JvmStatic
        fun matches(current: String, s: String?): Boolean {
            if (current == s) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }
            var depth = 0
            var index = 0
            for (char in current) {
                // index++ yields the position before incrementing, so this rejects any current
                // that does not start with '('. After the check, index counts the characters seen
                // so far.
                if ((index++ == 0) && char != '(') {
                    return false
                }
                if (char == '(') {
                    depth += 1
                } else if (char == ')') {
                    depth -= 1
                    // A group that closes before the last character means current is not one
                    // wrapped group. For example, in "(a)(b)" the first ')' leaves index at 3 of
                    // 6.
                    if (depth == 0 && index != current.length) {
                        return false
                    }
                }
            }
            if (depth == 0) {
                // Compare the value with its outer parentheses stripped.
                return current.substring(1, current.length - 1).trim() == s
            }

            // Unbalanced input such as "((a)" ends with depth 1 and lands here.
            return false
        }
    }
}
