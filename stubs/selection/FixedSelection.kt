// Stands in for ExoPlayer 2's FixedTrackSelection, with the argument order DefaultHooks passes.
package selection

import com.google.android.exoplayer2.source.TrackGroup

class FixedSelection(track: Int, @JvmField val type: Int, group: TrackGroup) :
    BaseSelection(group, intArrayOf(track))
