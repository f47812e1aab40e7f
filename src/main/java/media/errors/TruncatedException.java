package media.errors;

import java.io.IOException;

/**
 * Thrown while reading media data (one of the reasons a media read fails).
 */
public class TruncatedException extends IOException {

    /**
     * Because this is an IOException, a catch of IOException also takes it.
     */
    public TruncatedException(String message) {
        super(message);
    }
}
