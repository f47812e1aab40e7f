package data

import androidx.annotation.Keep

/**
 * One image from the device's media store: its file path and whether it is picked.
 */
@Keep
data class LocalImageItem(
    @JvmField val path: String,
    @JvmField var selected: Boolean
)
