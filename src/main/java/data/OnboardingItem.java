package data;

/**
 * One onboarding page: its picture, title and message, or a page that shows a full-screen native
 * ad instead (fullNativeAds).
 */
public final class OnboardingItem {
    public final int imageRes;
    public final int primaryText;
    public final int secondaryText;
    public final boolean fullNativeAds;

    /**
     * All four values are fixed at construction. A page changes only by building a new item.
     */
    public OnboardingItem(int imageRes, int primaryText, int secondaryText, boolean fullNativeAds) {
        this.imageRes = imageRes;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.fullNativeAds = fullNativeAds;
    }
}
