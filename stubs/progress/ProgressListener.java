// Stand-in for an R8-renamed ExoPlayer listener interface of the merged ComponentHelper with no
// member called through it.
package progress;

public interface ProgressListener {
}
