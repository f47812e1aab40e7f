// Stand-in for an R8-renamed ExoPlayer listener interface of the merged MultiTypeAdapter with no
// member called through it.
package events;

public interface Listener {
}
