package com.evnelia.animation.model

import androidx.annotation.Keep

/**
 * One background a project can start from: link is the image shown and applied, path the one
 * handed to the drawing screen; isSelected marks the one picked in the list.
 */
@Keep
data class BackgroundModel(
    val title: String,
    val link: String,
    var isSelected: Boolean = false,
    val path: String
)
