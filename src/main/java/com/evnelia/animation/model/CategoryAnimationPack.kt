package com.evnelia.animation.model

import androidx.annotation.Keep

/**
 * The packs of one category, in the order they came, for the pack lists of the old flow.
 */
@Keep
data class CategoryAnimationPack(
    val title: String,
    val listAnimationPack: ArrayList<AnimationPack>
)
