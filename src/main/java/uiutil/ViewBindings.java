package uiutil;

import android.content.Context;

/**
 * Unit conversions for view sizes.
 */
public final class ViewBindings {
    public static float dpToPx(Context context, float dp) {
        // With density 2.0, 16 dp becomes 32 px. The result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
