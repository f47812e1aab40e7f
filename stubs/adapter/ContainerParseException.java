// Stand-in for ExoPlayer's ParserException (R8-renamed factory).
package adapter;

public class ContainerParseException extends java.io.IOException {
    public ContainerParseException(String message, Throwable cause) { super(message, cause); }
    /**
     * Keeps only message and cause, unlike ExoPlayer's ParserException factories, which also
     * record malformed content and data type.
     */
    public static ContainerParseException malformed(String message, Throwable cause) { return new ContainerParseException(message, cause); }
}
