package animconfig;

/**
 * The settings of one view animation of a dynamic ad: durations and delays in seconds, opacities in
 * percent, translations in dp; direction is "normal", "reverse", "alternate" or
 * "alternate-reverse", slideDirection "top", "bottom", "left" or "right". The tag values are put on
 * the view for its custom properties to read.
 */
public final class AnimationConfig {
    public double duration;
    public double delay;
    public double repeatDelay;
    public int repeatCount;
    public String direction = "normal";
    public String slideDirection = "top";
    public float offset;
    public float startOpacity;
    /**
     * Percent, so the default of 100 ends fully opaque; startOpacity defaults to 0.
     */
    public float endOpacity = 100;
    /**
     * Both scales default to 1, so the view keeps its size unless the config sets them.
     */
    public double startScale = 1;
    public double endScale = 1;
    public float rotation;
    public float translateXDp;
    public float translateYDp;
    public Object markerValue;
    public Object rippleTag;
    public Object scaleTag;
    public Object shineTag;
}
