package config

import app.delegates.TypedDelegate
import com.evnelia.animation.model.StartMode

/**
 * The app's Remote Config: a TypedDelegate of tag 17 (the ad config loader casts it back to
 * TypedDelegate), under the names the screens call it by.
 */
class RemoteConfig(tag: Int = 17) : TypedDelegate(tag) {

    /** Where the connectivity check runs: "splash" (or empty) on the splash screen. */
    fun getThisLocation(key: String): String = getString(key)

    fun getBooleanOrNull(key: String): Boolean? = getBoolean(key)

    /** Fetches, then runs the callback when the fetch has ended, whatever its outcome. */
    fun fetch(onFetched: Runnable) = fetchConfig(onFetched)

    /** Fetches, then runs the loader when the fetch has ended, whatever its outcome. */
    fun addCallback(onFetched: Runnable) = fetchConfig(onFetched)

    companion object {
        @JvmStatic
        fun startMode(): StartMode = StartMode.valueOf(RemoteConfig().getString("start_mode"))

        @JvmStatic
        fun startScreen(): StartMode = startMode()
    }
}
