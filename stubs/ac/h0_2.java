// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (R8-renamed members: b generateNewId,
// d checkInitialized, field c the track id, c() the format id).
package ac;

public class h0_2 {
    public int c;
    public int next;
    public void b() { c = next++; }
    public void d() { }
    public String c() { return String.valueOf(c); }
}
