package content;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * A source of received content (the platform ContentInfo and its parts), as androidx.core's
 * ContentInfoCompat reads it.
 */
public interface ContentInfoSource {

    /**
     * Each getter mirrors the same-named part of the platform ContentInfo this source wraps.
     */
    ContentInfo getContent();

    ClipData getClip();

    int getFlags();

    int getSource();
}
