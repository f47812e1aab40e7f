package data

import androidx.annotation.Keep

/**
 * One sticker of a sticker category page: its picture URL, and whether it is the picked one.
 */
@Keep
data class StickerModel(
    @JvmField val url: String,
    @JvmField var selected: Boolean
)
