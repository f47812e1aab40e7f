package model

/**
 * Canvas ratios offered by the ratio sheet; ratio is the canvas height over its width, as
 * DrawingView and StickerView take it (height = width * ratio).
 */
enum class RatioType(val ratio: Float) {
    RATIO_1_1(1f),
    /**
     * Names read width:height while values are height over width: 3:4 gives 4/3, about 1.333.
     */
    RATIO_3_4(4f / 3f),
    RATIO_4_3(3f / 4f),
    RATIO_9_16(16f / 9f);

    /** The ratio, as some callers read it. */
    val value: Float get() = ratio
}
