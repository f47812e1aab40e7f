// Stand-in for kotlinx.coroutines' ChannelResult.Failed.
package messaging;

public class FailedResult {
}
