package com.evnelia.animation.model

import android.graphics.Bitmap

/**
 * An item of the create-animation frame strip: a drawn frame or the "add more" tile.
 */
interface ItemFrame

/**
 * A drawn frame: its 1-based position, its thumbnail (null until drawn) and whether it is the
 * selected one.
 */
data class ItemFrameAnimation(
    val position: Int,
    val bitmap: Bitmap?,
    val isSelected: Boolean
) : ItemFrame

/**
 * The "add more" tile at the end of the strip.
 */
class ItemFrameAddMore : ItemFrame
