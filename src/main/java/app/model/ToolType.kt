package app.model

/**
 * The drawing tool in use on a drawing screen; NONE after a ratio change until one is picked.
 */
enum class ToolType {
    BRUSH,
    ERASER,
    BUCKET,
    /**
     * NONE is a state, not a tool, and stays until the user picks one.
     */
    NONE
}
