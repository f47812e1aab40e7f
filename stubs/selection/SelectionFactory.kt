// Stands in for ExoPlayer 2's ExoTrackSelection.Factory as merged into DefaultHooks, which
// implements none of its members.
package selection

interface SelectionFactory
