package data

import androidx.annotation.Keep

/**
 * One color offered for text and backgrounds, as a resolved color int.
 */
@Keep
data class BackgroundType(
    var isSelected: Boolean = false,
    val color: Int
) {
    // ColorListLoader reads the companion before building each item.
    companion object
}
