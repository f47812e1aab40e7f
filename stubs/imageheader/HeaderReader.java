// Stand-in for Glide's DefaultImageHeaderParser.Reader (R8-renamed).
package imageheader;

public interface HeaderReader {
    int getUInt16() throws java.io.IOException;
    short getUInt8() throws java.io.IOException;
    long skip(long total) throws java.io.IOException;
    int read(int byteCount, byte[] buffer) throws java.io.IOException;
}
