package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences of the daily notification: KEY_NOTIFICATION_CONFIG holds its config JSON.
 */
class NotificationPreferences(context: Context) {
    /**
     * Lazy, so the preferences file is opened on first access and not in the constructor.
     */
    val sharedPreferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        const val PREFS_NAME = "notification_preferences"
    }
}
