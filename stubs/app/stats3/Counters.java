// Stand-in for the Pangle stats counters holder (R8-renamed): counts of threshold hits.
package app.stats3;

public class Counters {
    public static app.stats3.Counters instance = new app.stats3.Counters();
    public java.util.concurrent.atomic.AtomicLong memoryMeet = new java.util.concurrent.atomic.AtomicLong();
    public java.util.concurrent.atomic.AtomicLong dbMeet = new java.util.concurrent.atomic.AtomicLong();
}
