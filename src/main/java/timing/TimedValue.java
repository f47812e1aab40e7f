/*
 * Immutable pair of a long timestamp and a text label.
 */
package timing;

public final class TimedValue {
    public final long timestamp;
    public final String label;

    public TimedValue(long timestamp, String label) {
        this.label = label;
        this.timestamp = timestamp;
    }
}
