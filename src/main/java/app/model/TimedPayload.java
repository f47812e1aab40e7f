/*
 * Pairs a Payload with a long timestamp; both fields are final and set by the constructor.
 */
package app.model;

public final class TimedPayload {
   public final Payload payload;
   public final long timestamp;

   public TimedPayload(long timestamp_, Payload data_) {
      this.timestamp = timestamp_;
      this.payload = data_;
   }
}
