package app.animation.flow

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The preference key whose string ResultCollector hands on as a FlowPayload.
 */
object PayloadKeys {
    /**
     * Saved under the name "payload"; renaming it loses the value already stored.
     */
    val KEY = stringPreferencesKey("payload")
}
