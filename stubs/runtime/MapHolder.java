// Stand-in for ExoPlayer's (R8-renamed) track selection overrides map.
package runtime;

import java.util.Map;

import selection.Selection;

public class MapHolder {
    public final Map<Selection, EventRecorder> map;

    public MapHolder(Map<Selection, EventRecorder> map) {
        this.map = map;
    }
}
