package com.evnelia.animation.adapter

/**
 * One template frame in a frame strip: its picture URL, and whether it is the selected frame.
 */
data class FrameSelector(
    val frameUrl: String,
    val isSelected: Boolean = false
)
