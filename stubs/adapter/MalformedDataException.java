// Stand-in for ExoPlayer's ParserException (R8-renamed factory).
package adapter;

public class MalformedDataException extends java.io.IOException {
    public MalformedDataException(String message, Throwable cause) { super(message, cause); }
    /**
     * Keeps only message and cause, unlike ExoPlayer's ParserException factories, which also
     * record malformed content and data type.
     */
    public static MalformedDataException create(String message, Throwable cause) { return new MalformedDataException(message, cause); }
}
