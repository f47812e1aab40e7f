package styles;

import adstyle.LayoutStyle;

/**
 * Applies a layout style to the view it holds.
 */
public interface StyleApplier {

    /**
     * Implementations apply the style to the view they hold, not to one passed in.
     */
    void applyStyle(LayoutStyle style);
}
