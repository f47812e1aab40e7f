package data

import brush.BrushSettings

/**
 * A brush choice: the DrawingView brush type id (0..3 brushes, BrushSettings.ERASER the eraser),
 * its icon in the settings sheet, the stroke size (0..1 of the view width) and alpha.
 */
data class BrushParams(
    val id: Int,
    val iconRes: Int = 0,
    var isSelected: Boolean = false,
    val size: Float = 0.15f,
    val alpha: Int = 255
) {
    /** The brush type id, under the names the drawing screens read it by. */
    val brush: Int get() = id
    /**
     * These aliases all return id and hold no value of their own. A different brush comes only
     * from a different id.
     */
    val brushId: Int get() = id
    val name: Int get() = id
    val brushType: Int get() = id

    /** The stroke size, as the eraser callers read it. */
    val brushSize: Float get() = size

    /** The alpha, as the create-project screen reads it. */
    val opacity: Int get() = alpha

    companion object {
        /**
         * DEFAULT, DEFAULT_BRUSH and BRUSH are one shared instance, as are ERASER and
         * DEFAULT_ERASER. isSelected is a var, so setting it through one name shows through all of
         * them.
         */
        @JvmField val DEFAULT = BrushParams(BrushSettings.PENCIL)
        @JvmField val DEFAULT_BRUSH = DEFAULT
        @JvmField val BRUSH = DEFAULT
        @JvmField val ERASER = BrushParams(BrushSettings.ERASER)
        @JvmField val DEFAULT_ERASER = ERASER
    }
}
