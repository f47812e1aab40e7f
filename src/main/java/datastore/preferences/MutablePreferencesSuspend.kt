@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Copies these preferences into a new, unfrozen MutablePreferences and applies block to it.
 */
suspend fun Preferences.edit(block: suspend (MutablePreferences) -> Unit): MutablePreferences {
    // The copy starts unfrozen so that block may modify it
    val newPreferences = MutablePreferences(this.asMap().toMutableMap(), false)
    // block edits only the copy, so these preferences stay unchanged, and the returned copy is not
    // frozen.
    block(newPreferences)
    return newPreferences
}
