// Stand-in for a circle page indicator view of an unidentified library (package indicator): a row of
// dots whose selection follows the pager's scroll.
package indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleIndicator extends View {

    private int itemCount;
    private int selectedPosition;
    private float positionOffset;

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        invalidate();
    }

    /** Moves the selection to selectedPosition, offset towards the next page by positionOffset. */
    public void updatePosition(float positionOffset, int selectedPosition) {
        this.positionOffset = positionOffset;
        this.selectedPosition = selectedPosition;
        invalidate();
    }
}
