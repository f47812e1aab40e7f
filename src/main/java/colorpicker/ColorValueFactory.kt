/*
 * Creates a new value on each call, picked by the constructor index: a three-element float array,
 * a ColorModel (index 1 or 2), a three- or two-element int array, or a clone of the seek bar's
 * default HSL array. The companion holds one instance per index.
 */
package colorpicker

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import colormodel.ColorModel
import kotlin.jvm.internal.Lambda

/**
 * Lazy initializers for the color picker: each call returns a fresh object.
 */
class ColorValueFactory(private val arrayKind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (arrayKind) {
            0 -> FloatArray(3)
            1 -> ColorModel()
            2 -> ColorModel()
            3 -> IntArray(3)
            4 -> IntArray(2)
            else -> HSLColorPickerSeekBar.DEFAULT_HSL.clone()
        }
    }

    companion object {
        /**
         * Index 5 falls to the else branch, so this instance yields a clone of DEFAULT_HSL.
         */
        val FLOAT_ARRAY_DEFAULT = ColorValueFactory(5)
        val INT_ARRAY_B = ColorValueFactory(4)
        val INT_ARRAY_A = ColorValueFactory(3)
        val DATA_TWO = ColorValueFactory(2)
        val DATA_ONE = ColorValueFactory(1)
        val FLOAT_ARRAY = ColorValueFactory(0)
    }
}
