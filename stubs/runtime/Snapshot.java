// Stand-in for ExoPlayer's (R8-renamed) TrackSelectionParameters as built by its Builder.
package runtime;

public class Snapshot extends RecordState {
}
