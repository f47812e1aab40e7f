// Stand-in for ExoPlayer's FormatHolder (R8-renamed).
package app.work.progress;

public class FormatReader {
}
