package com.evnelia.animation.model

import androidx.annotation.Keep

/**
 * The packs of one category, with the cover image of its first pack.
 */
@Keep
data class CategoryAnimationPackV12(
    val title: String,
    val listAnimationPack: MutableList<AnimationPack>,
    val previewUrl: String
)
