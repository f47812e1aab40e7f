// Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider (R8-renamed).
package codec;

public interface Scorer {
    int getScore(Object value);
}
