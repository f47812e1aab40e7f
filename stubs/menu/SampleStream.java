// Stand-in for an R8-renamed ExoPlayer interface of the merged MultiTypeAdapter with no member
// called through it.
package menu;

public interface SampleStream {
}
