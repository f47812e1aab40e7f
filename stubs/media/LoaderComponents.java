// Stand-in for ExoPlayer's CompositeMediaSource forwarding listener state (R8-renamed).
package media;

public class LoaderComponents {
    public State state = new State();
    public media.EventRecorderEntry recorder;
    public progress.LoadStatus status;
    public static class State { public Object replacedKey; }
}
