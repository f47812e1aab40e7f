/*
 * Pairs a pack title with its ordered list of sticker URLs.
 */
package com.evnelia.animation.model

import androidx.annotation.Keep

@Keep
data class StickerPack(
    val title: String,
    val listStickerUrls: List<String>
)
