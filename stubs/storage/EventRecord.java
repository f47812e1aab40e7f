// Stand-in for an SDK event record, a library internal the merged app/dispatch/DispatchRunnable reads (R8-renamed; no public access): called members only.
package storage;

public class EventRecord {
    public String category;
    public String message;
    public long timestamp;
    public long sequence;
    public String details;
}
