// Stand-in for kotlinx.coroutines' ChannelResult.Closed.
package messaging;

public class ClosedResult {
    public Throwable cause;
}
