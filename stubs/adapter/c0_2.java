// Stand-in for an ExoPlayer listener interface (R8-renamed).
package adapter;

public interface c0_2 {
}
