// Stand-in for ExoPlayer's PlayerMessage.Target (R8-renamed).
package app.observer;

public interface Observer {
    void onMessage(int type, Object data);
}
