// Stand-in for an R8-renamed listener registration.
package registration;

public class ListenerEntry {
    public Object callback;
    public boolean removed;
}
