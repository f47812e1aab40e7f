package data

import androidx.annotation.Keep

/**
 * One shape image offered for picking: its URL and whether it is the one picked. The adapters
 * read both as fields.
 */
@Keep
data class AnimationPackItem(
    @JvmField val url: String,
    @JvmField var selected: Boolean
)
