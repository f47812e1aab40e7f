package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the ViewPager2 whose accessibility page actions move it.
 */
public class PagerHolder {

    public final ViewPager2 pager;

    /**
     * pager is fixed at construction and cannot be replaced.
     */
    public PagerHolder(ViewPager2 pager) {
        this.pager = pager;
    }
}
