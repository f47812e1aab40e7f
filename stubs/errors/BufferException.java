// Stand-in for an ExoPlayer exception (R8-renamed).
package errors;

public class BufferException extends Exception {
}
