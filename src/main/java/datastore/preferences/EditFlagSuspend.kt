@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Applies transform to these preferences and freezes the resulting MutablePreferences.
 */
suspend fun Preferences.edit(transform: suspend (Preferences) -> Preferences): Preferences {
    // The cast requires transform to return a MutablePreferences; any other Preferences type
    // throws ClassCastException.
    val result = transform(this)
    (result as MutablePreferences).freeze()
    return result
}
