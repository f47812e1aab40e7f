// Stand-in for Glide's DefaultImageHeaderParser.Reader (ByteBuffer form, R8-renamed).
package bytes;

public interface ByteReader {
    int readUnsignedShort() throws bytes.EndOfStreamException;
    short readByte() throws bytes.EndOfStreamException;
    int readBytes(int count, byte[] buffer);
    long skip(long count);
}
