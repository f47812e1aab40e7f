// Stand-in for the Pangle stats counter helper (R8-renamed).
package app.media;

public class Stats {
    public static void increment(java.util.concurrent.atomic.AtomicLong counter, int delta) { counter.addAndGet(delta); }
}
