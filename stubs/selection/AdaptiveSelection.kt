// Stands in for ExoPlayer 2's AdaptiveTrackSelection as DefaultHooks builds it (group and tracks
// only), with its private adaptation-checkpoint builder: one checkpoint list builder per definition.
package selection

import collection.FixedListBuilder
import com.google.android.exoplayer2.source.TrackGroup

class AdaptiveSelection(group: TrackGroup, tracks: IntArray) : BaseSelection(group, tracks) {

    companion object {
        @JvmStatic
        fun buildCheckpoints(definitions: Array<SelectionDefinition?>): List<FixedListBuilder?> =
            definitions.map { if (it != null && it.tracks.size > 1) FixedListBuilder() else null }
    }
}
