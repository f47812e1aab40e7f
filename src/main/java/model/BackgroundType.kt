package model

import android.graphics.Color

/**
 * One color choice (brush, bucket, text or background color) as a resolved color int; the sheets
 * mark the picked one with isSelected.
 */
data class BackgroundType(
    var isSelected: Boolean = false,
    val color: Int
) {
    /** The color int, as the text-color callers read it. */
    val value: Int get() = color

    /**
     * NONE and NONE_BACKGROUND compare equal. These are shared instances and isSelected is var, so
     * setting it on one changes it for every user.
     */
    companion object {
        /** The starting brush and bucket color. */
        @JvmField val DEFAULT = BackgroundType(false, Color.BLACK)
        /** No color chosen. */
        @JvmField val NONE = BackgroundType(false, Color.TRANSPARENT)
        /** No background color chosen for a project. */
        @JvmField val NONE_BACKGROUND = BackgroundType(false, Color.TRANSPARENT)
    }
}
