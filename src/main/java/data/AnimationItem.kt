package data

import androidx.annotation.Keep

/**
 * One font offered for text: name is its font resource, passed to ResourcesCompat.getFont.
 */
@Keep
data class AnimationItem(
    val name: Int,
    var isSelected: Boolean = false
)
