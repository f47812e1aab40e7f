// Stand-in for Google datatransport's TransportContext.
package cb;

public class TransportContext {
    public String backendName;
    public byte[] extras;
    public za.Priority priority;
    public TransportContext(String backendName, byte[] extras, za.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
