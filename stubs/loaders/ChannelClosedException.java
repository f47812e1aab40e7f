// Stand-in for kotlinx.coroutines' ClosedSendChannelException (R8-renamed constructor).
package loaders;

public class ChannelClosedException extends RuntimeException {
    public ChannelClosedException(String message, int kind) { super(message); }
}
