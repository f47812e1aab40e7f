// Stand-in for Pangle's (ByteDance) dynamic native ad render holder, as app/delegates/TypedDelegate.java
// calls it when a layout style is applied: static accessors, its state's tracker and its background view.
package adview;

import adstyle.LayoutStyle;

public class AdViewHolder {

    /** Tracks what the holder shows for its owner. */
    public static class Tracker {
        public void refresh(Object owner) {
        }
    }

    public static class State {
        public final Tracker tracker = new Tracker();
    }

    /** The view behind the ad, painted with the style's colours. */
    public static class BackgroundView {
        public int bgColor;
        public int bgMaterialCenterCalcColor;

        public void setBgColor(int color) {
            bgColor = color;
        }

        public void setBgMaterialCenterCalcColor(int color) {
            bgMaterialCenterCalcColor = color;
        }
    }

    private final State state = new State();
    private LayoutStyle style;
    private Object owner;
    private BackgroundView backgroundView;

    public Object getOwner() {
        return owner;
    }

    public static void reset(AdViewHolder holder) {
        holder.style = null;
    }

    public static State getState(AdViewHolder holder) {
        return holder.state;
    }

    public static void setStyle(AdViewHolder holder, LayoutStyle style) {
        holder.style = style;
    }

    public static void applyStyle(AdViewHolder holder, LayoutStyle style) {
        holder.style = style;
    }

    public static BackgroundView getBackgroundView(AdViewHolder holder) {
        return holder.backgroundView;
    }
}
