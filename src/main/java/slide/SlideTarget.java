package slide;

import android.view.View;
import android.view.ViewGroup;

/**
 * The "width" and "height" properties a slide animator drives on the view's layout size; owner is
 * the builder that made it.
 */
public final class SlideTarget {
    public final Object owner;
    public final Object view;

    /**
     * view is kept as Object, so each setter casts it back to View.
     */
    public SlideTarget(Object owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    public void setWidth(int width) {
        // setLayoutParams is still called after the in-place change because it requests a new
        // layout. A view with no layout params throws here.
        ViewGroup.LayoutParams params = ((View) view).getLayoutParams();
        params.width = width;
        ((View) view).setLayoutParams(params);
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = ((View) view).getLayoutParams();
        params.height = height;
        ((View) view).setLayoutParams(params);
    }
}
