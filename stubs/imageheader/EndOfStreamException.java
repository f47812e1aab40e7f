// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (R8-renamed).
package imageheader;

public class EndOfStreamException extends java.io.IOException {
}
