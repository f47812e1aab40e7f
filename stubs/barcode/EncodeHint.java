// Stand-in for ZXing's EncodeHintType.
package barcode;

public enum EncodeHint {
    MARGIN, ERROR_CORRECTION, CHARACTER_SET;
}
