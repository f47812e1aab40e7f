package media.errors;

import java.io.IOException;

/**
 * Thrown while reading media data (one of the reasons a media read fails).
 */
public class UnknownFormatException extends IOException {

    /**
     * Because this is an IOException, a catch of IOException also takes it.
     */
    public UnknownFormatException(String message) {
        super(message);
    }
}
