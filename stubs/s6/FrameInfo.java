// Stand-in for Lottie's LottieFrameInfo with its fields open, as the R8-merged code fills them.
package s6;

public class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearKeyframeProgress;
    public float interpolatedKeyframeProgress;
    public float overallProgress;
}
