package viewtags;

import com.evnelia.animation.R;

/**
 * The view tag keys under which animation values are put on a view for its custom properties.
 */
public final class ViewTags {
    /**
     * These are resource ids, so the keys are unique in the app, as View.setTag(int, Object)
     * requires.
     */
    public static final int MARQUEE_TAG = R.id.tag_marquee;
    public static final int RIPPLE_TAG = R.id.tag_ripple;
    public static final int SCALE_TAG = R.id.tag_scale;
    public static final int SHINE_TAG = R.id.tag_shine;
}
