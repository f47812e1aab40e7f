// Stands in for ExoPlayer's track selection parameters, overrides and builder as the merged
// click/ClickListener uses them (R8-merged ExoPlayer internals).
package trackselection

class TrackFormat(val mimeType: String?)

class TrackGroup(val formats: Array<TrackFormat>)

class TrackOverride(val trackGroup: TrackGroup)

class TrackOverrides(val overrideMap: Map<Any?, TrackOverride> = emptyMap())

class TrackParameters(
    val overrides: TrackOverrides = TrackOverrides(),
    val disabledTrackTypes: Set<Int> = emptySet()
)

class TrackParametersBuilder(parameters: TrackParameters) {
    var overrides = parameters.overrides
    private var disabledTrackTypes = parameters.disabledTrackTypes

    fun setDisabledTrackTypes(types: Set<Int>) {
        disabledTrackTypes = types
    }

    fun build() = TrackParameters(overrides, disabledTrackTypes)
}
