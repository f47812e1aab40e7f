// Stand-in for ExoPlayer's ParsableByteArray (R8-renamed).
package util;

public class ByteReader {
    public byte[] data = new byte[8];
    public int position;
    public void reset(int limit) { if (data.length < limit) data = new byte[limit]; position = 0; }
    public void setPosition(int position) { this.position = position; }
    /**
     * Always 0; ExoPlayer reads four bytes.
     */
    public long readUnsignedInt() { return 0; }
}
