// Stand-in for ExoPlayer's Player track selection parameters access (getTrackSelectionParameters /
// setTrackSelectionParameters), R8-renamed.
package playback;

import runtime.RecordState;
import runtime.Snapshot;

public interface Presenter extends PresenterRef {
    RecordState getState();

    void apply(Snapshot snapshot);
}
