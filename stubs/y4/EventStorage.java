// Stand-in for the Pangle stats database event storage (R8-renamed): keeps nothing.
package y4;

public class EventStorage implements y4.EventStore {
    public int kind;
    public EventStorage() {
    }
    public EventStorage(int kind) {
        this.kind = kind;
    }
    public java.util.List<h5.Event> getEvents(int type, java.util.ArrayList<String> ids) {
        return null;
    }
    public java.util.List getRecent(h5.Event first, int count) {
        return null;
    }
    public void save(h5.Event event, int type) {
    }
    public void delete(int type, java.util.List<h5.Event> events) {
    }
    public boolean meetsThreshold(int type, boolean force) {
        return false;
    }
}
