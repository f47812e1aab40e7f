// Stand-in for ExoPlayer's (R8-renamed) TrackSelectionParameters: the overrides and the disabled
// track types.
package runtime;

import java.util.HashSet;
import java.util.Set;

public class RecordState {
    public MapHolder holder = new MapHolder(new java.util.HashMap<>());
    public Set<Integer> excluded = new HashSet<>();
}
