// Stand-in for ExoPlayer's ExtractorOutput (R8-renamed).
package rb;

public interface n_2 {
    rb.y_2 track(int id, int type);
}
