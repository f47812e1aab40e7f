package bitmap;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a media extractor or retriever at a data source of one type.
 */
public interface MediaSourceInitializer {
    /**
     * data must be of the one type the implementation handles. A failure to open it surfaces as
     * IOException.
     */
    void setDataSource(MediaExtractor mediaExtractor, Object data) throws IOException;

    /**
     * Unlike setDataSource, this declares no checked exception.
     */
    void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object data);
}
