/*
 * Declares the two colour modes: pure colour and output colour.
 */
package colorpicker;

public enum ColorMode {
    PURE_COLOR, OUTPUT_COLOR
}
