// Stand-in for androidx.core InputContentInfoCompat's (private, R8-renamed) implementation interface.
package z0;

public interface InputContentInfoImpl {
    Object getInputContentInfo();
    android.content.ClipDescription getDescription();
    android.net.Uri getContentUri();
    void requestPermission();
    android.net.Uri getLinkUri();
}
