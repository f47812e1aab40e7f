/*
 * Enumerates four colour models as plain constants with no fields or behaviour.
 */
package app.color;

public enum ColorModel {
    HSL,
    RGB,
    CMYK,
    LAB;
}
