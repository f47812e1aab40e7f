// Stand-in for ExoPlayer's SampleStream (R8-renamed).
package app.menu;

public interface SampleStream {
    boolean isReady();
    void maybeThrowError();
    int readData(app.work.progress.FormatReader format, app.decoder.DecoderInput input, int readFlags);
    int skipData(long count);
}
