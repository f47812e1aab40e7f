// Stand-in for ExoPlayer's UnrecognizedInputFormatException (R8-renamed constructor).
package kc;

public class UnrecognizedFormatException extends java.io.IOException {
    /**
     * Drops contentIsMalformed and dataType, which ExoPlayer's ParserException keeps.
     */
    public UnrecognizedFormatException(String message, Throwable cause, boolean contentIsMalformed, int dataType) { super(message, cause); }
}
