// Stand-in for androidx.core's InputContentInfoCompat API-25 implementation (R8-renamed).
package content;

public class UriContentInfo {
    public android.net.Uri contentUri;
    public android.content.ClipDescription description;
    public android.net.Uri linkUri;
    /**
     * Only stores fields; androidx builds a platform InputContentInfo.
     */
    public UriContentInfo(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
