// Stand-in for kotlinx.coroutines' Channel(capacity) factory as DataStore's SimpleActor calls it:
// an unlimited queue that accepts every element until closed.
package channels;

public class ChannelFactory {
    /**
     * Never closes; a kotlinx channel rejects elements once closed.
     */
    public static messaging.MessageChannel create(int capacity, int overflow, int mask) { java.util.concurrent.ConcurrentLinkedQueue<Object> queue = new java.util.concurrent.ConcurrentLinkedQueue<>(); return element -> { queue.add(element); return element; }; }
}
