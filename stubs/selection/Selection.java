// Stand-in for ExoPlayer's (R8-renamed) TrackGroup: its formats, each with its sample MIME type.
package selection;

public class Selection {
    public Entry[] entries = new Entry[0];

    public static class Entry {
        public String key;
    }
}
