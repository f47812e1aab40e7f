// Stand-in for the Pangle stats event store interface (R8-renamed).
package y4;

public interface EventStore {
    java.util.List<h5.Event> getEvents(int type, java.util.ArrayList<String> ids);
    void save(h5.Event event, int type);
    void delete(int type, java.util.List<h5.Event> events);
    boolean meetsThreshold(int type, boolean force);
}
