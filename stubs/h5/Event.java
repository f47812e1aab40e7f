// Stand-in for the Pangle stats event (R8-renamed): only its id is read.
package h5;

public class Event {
    public String id;
    public String getId() { return id; }
}
