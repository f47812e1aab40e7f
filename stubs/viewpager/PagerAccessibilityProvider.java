// Stand-in for ViewPager2's PageAwareAccessibilityProvider (R8-renamed: its pager).
package viewpager;

public class PagerAccessibilityProvider {
    public androidx.viewpager2.widget.ViewPager2 viewPager;
}
