// Stand-in for ExoPlayer's TrackOutput (R8-renamed): a = format.
package rb;

public interface y_2 {
    void a(adapter.o0_2 format);
}
