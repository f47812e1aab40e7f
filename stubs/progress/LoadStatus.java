// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher (R8-renamed).
package progress;

public class LoadStatus {
    public Object listeners;
    public int index;
    public media.RequestContext key;
    public LoadStatus(Object listeners, int index, media.RequestContext key) {
        this.listeners = listeners;
        this.index = index;
        this.key = key;
    }
    /**
     * These bodies are empty; ExoPlayer's dispatcher notifies each listener.
     */
    public void onStart() {
    }
    public void onComplete() {
    }
    public void onRetry() {
    }
    public void onFinish() {
    }
    public void onError(Exception error) {
    }
    public void onProgress(int state) {
    }
}
