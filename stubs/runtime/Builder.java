// Stand-in for ExoPlayer's (R8-renamed) TrackSelectionParameters.Builder, started from existing
// parameters.
package runtime;

import java.util.HashSet;
import java.util.Set;

public class Builder {
    public MapHolder holder;
    public Set<Integer> excluded;

    /**
     * Shares the state's overrides and excluded set rather than copying them, unlike ExoPlayer.
     */
    public Builder(RecordState state) {
        this.holder = state.holder;
        this.excluded = state.excluded;
    }

    public void setExcluded(Set<Integer> excluded) {
        this.excluded = excluded;
    }

    public Snapshot build() {
        Snapshot snapshot = new Snapshot();
        snapshot.holder = holder;
        snapshot.excluded = new HashSet<>(excluded);
        return snapshot;
    }
}
