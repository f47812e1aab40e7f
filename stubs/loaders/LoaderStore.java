// Stand-in for the ExoPlayer media source holder read by the forwarding listener (R8-renamed).
package loaders;

public class LoaderStore {
    public media.EventRecorderEntry eventRecorder;
    public progress.LoadStatus loadStatus;
}
