// Stand-in for ZXing's Writer (format as an int, R8-renamed).
package barcode;

public interface BarcodeWriter {
    bits.BitGrid encode(String contents, int format, int width, int height, java.util.Map hints);
}
