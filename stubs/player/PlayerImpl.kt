// Stands in for ExoPlayer's player as the merged click/ClickListener reads and writes its track
// selection parameters (R8-merged ExoPlayer UI internals; no served ExoPlayer exposes them so).
package player

import trackselection.TrackParameters

open class PlayerImpl {
    private var parameters = TrackParameters()

    fun trackParameters(): TrackParameters = parameters

    fun updateTrackParameters(parameters: TrackParameters) {
        this.parameters = parameters
    }
}
