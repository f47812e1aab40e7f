package common

/** The brush button row of the create-animation screen: which tool it shows, or its options. */
enum class BrushButtonState {
    /**
     * The first three pick the tool; the last two only show or hide its options.
     */
    SHOW_BRUSH,
    SHOW_ERASER,
    SHOW_FILL,
    SHOW_OPTIONS_BUTTON,
    HIDE_OPTIONS_BUTTON
}

/** Whether the shape options of the create-animation screen are shown. */
enum class ShapeButtonState {
    /**
     * Each button's options are either shown or hidden.
     */
    SHOW_OPTIONS_BUTTON,
    HIDE_OPTIONS_BUTTON
}

/** Whether the color bucket options of the create-animation screen are shown. */
enum class ColorBucketButtonState {
    SHOW_OPTIONS_BUTTON,
    HIDE_OPTIONS_BUTTON
}

/** Whether the text options of the create-animation screen are shown. */
enum class OptionsButtonState {
    SHOW_OPTIONS_BUTTON,
    HIDE_OPTIONS_BUTTON
}
