// Stands in for ExoPlayer 2's ExoTrackSelection (type only).
package selection

interface TrackSelectionItem
