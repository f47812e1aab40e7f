/*
 * HSV channels, each with its upper bound: hue 360, saturation and lightness 100.
 */
package colorpicker;

public enum HsvChannel{
    MODE_HUE(360),
    MODE_SATURATION(100),
    MODE_LIGHTNESS(100);

    public final int maxValue;
    HsvChannel(int maxValue){
        this.maxValue=maxValue;
    }

}
