// Stand-in for ExoPlayer's ListenerSet.Event (R8-renamed).
package common;

public interface Listener {
    void invoke(Object listener);
}
