package tool

/**
 * Where a drawing tool was opened from: the drawing screen or project creation.
 */
enum class ToolMode {
    /**
     * The declaration order fixes the ordinals, DRAW 0 and CREATE_PROJECT 1.
     */
    DRAW,
    CREATE_PROJECT
}
