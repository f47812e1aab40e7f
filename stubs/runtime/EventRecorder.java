// Stand-in for ExoPlayer's (R8-renamed) TrackSelectionOverride: a track group and the chosen track
// indices.
package runtime;

import java.util.List;

import selection.Selection;

public class EventRecorder {
    public final Selection selection;
    public final List<Integer> indices;

    public EventRecorder(Selection selection, List<Integer> indices) {
        this.selection = selection;
        this.indices = indices;
    }
}
