// Stand-in for Firebase Sessions' JSON encoder (R8-renamed).
package sessions;

public class SessionEventCodec {
    public static Encoder ENCODER = new Encoder();
    /**
     * Ignores the event and always returns "{}", while the Firebase encoder writes the event's
     * fields.
     */
    public static class Encoder { public String encode(sessions.SessionEventData event) { return "{}"; } }
}
