package data

import android.graphics.Bitmap

/**
 * One frame of a project in the frame strip: its index, its thumbnail (null until drawn), whether
 * it is the selected one, and a uuid that changes when its picture does.
 */
data class FrameItem(
    val index: Int,
    @JvmField val bitmap: Bitmap?,
    @JvmField val isSelected: Boolean,
    val uuid: String,
    val isPlaceholder: Boolean = false
) {
    /** The index, as the adapter and its click listener read it. */
    @JvmField val position: Int = index
}
