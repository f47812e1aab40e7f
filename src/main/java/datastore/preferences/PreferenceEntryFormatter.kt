package datastore.preferences

import androidx.datastore.preferences.core.Preferences

/**
 * Formats a preference entry as an indented "name = value" line.
 */
val FORMATTER: (Map.Entry<Preferences.Key<*>, Any?>) -> CharSequence = { entry ->
    "  ${entry.key.name} = ${entry.value}"
}
