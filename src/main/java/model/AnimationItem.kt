package model

/**
 * One font choice for text: name is its font resource, passed to ResourcesCompat.getFont; 0 means
 * no font chosen.
 */
data class AnimationItem(
    val name: Int,
    var isSelected: Boolean = false
) {
    /** The font resource, as the text callers read it. */
    val fontRes: Int get() = name

    /** The font resource, as DrawFragmentFunction reads it. */
    val animationPack: Int get() = name

    /**
     * DEFAULT and NONE compare equal, both being font 0. isSelected is var, so setting it on one
     * shared instance changes it for every holder.
     */
    companion object {
        /** The starting font: none chosen. */
        @JvmField val DEFAULT = AnimationItem(0)
        /** No font chosen. */
        @JvmField val NONE = AnimationItem(0)
    }
}
