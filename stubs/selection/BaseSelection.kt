// Stands in for ExoPlayer 2's BaseTrackSelection: the group and tracks it selects from.
package selection

import com.google.android.exoplayer2.source.TrackGroup

abstract class BaseSelection(
    @JvmField val group: TrackGroup,
    @JvmField val tracks: IntArray
) : TrackSelectionItem
