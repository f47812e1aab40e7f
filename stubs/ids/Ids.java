// Stand-in for ExoPlayer's MimeTypes.getTrackType (R8-renamed): 1 audio, 2 video, 3 text, -1 other.
package ids;

public final class Ids {
    private Ids() {
    }

    public static int idOf(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        // ExoPlayer counts more application types, like TTML, as text.
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")) {
            return 3;
        }
        return -1;
    }
}
