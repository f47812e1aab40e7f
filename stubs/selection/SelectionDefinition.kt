// Stands in for ExoPlayer 2's ExoTrackSelection.Definition: the fields DefaultHooks reads.
package selection

import com.google.android.exoplayer2.source.TrackGroup

class SelectionDefinition(
    @JvmField val group: TrackGroup,
    @JvmField val tracks: IntArray,
    @JvmField val type: Int
)
