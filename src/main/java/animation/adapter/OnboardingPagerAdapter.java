/*
 * Feeds a ViewPager2 with onboarding pages, one OnboardingChildFragment per OnboardingItem. The
 * item list is built lazily through OnboardingItems the first time getItemCount or createFragment
 * needs it, then reused. Each page's content reaches its fragment as Bundle arguments, and the
 * background resource is added only when hasBackground is set.
 */
package animation.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import data.OnboardingItem;
import app.onboarding.OnboardingItems;
import app.onboarding.OnboardingChildFragment;

import java.util.List;

/**
 * Onboarding pager adapter
 *
 * An [FragmentStateAdapter] that provides [OnboardingChildFragment] instances.
 *
 * @param fragment The parent [Fragment].
 * @param hasBackground A flag indicating if a background image (`R.drawable.bg_onboard_1`) should be applied.
 * @property onboardingItems A lazily-initialized list of onboarding data.
 */
public final class OnboardingPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final Fragment fragment;
    public final boolean hasBackground;
    public final kotlin.Lazy<List<OnboardingItem>> onboardingItems;

    public OnboardingPagerAdapter(Fragment fragment, boolean hasBackground) {
        super(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.hasBackground = hasBackground;
        // kotlin.lazy computes the list once, on the first getValue(), using its default
        // synchronized mode.
        this.onboardingItems = kotlin.LazyKt.lazy(new OnboardingItems(this));
    }

    @Override
    public final Fragment createFragment(int position) {
        int defaultIndex = OnboardingChildFragment.defaultIndex;
        OnboardingItem item = (OnboardingItem) ((List) onboardingItems.getValue()).get(position);
        Number background;
        // When hasBackground is false, background stays null and the bundle gets no
        // EXTRA_BACKGROUND key.
        if (hasBackground) {
            background = Integer.valueOf(com.evnelia.animation.R.drawable.bg_onboard_1);
        } else {
            background = null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "onboardingItem");
        // Arguments set through setArguments are restored when the system re-creates the fragment,
        // so the page content survives that.
        Fragment fragment = new OnboardingChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_IMAGE", item.imageRes);
        bundle.putInt("KEY_PRIMARY_TEXT", item.primaryText);
        bundle.putInt("KEY_SECONDARY_TEXT", item.secondaryText);
        bundle.putBoolean("KEY_FULL_NATIVE_ADS", item.fullNativeAds);
        if (background != null) {
            bundle.putInt("EXTRA_BACKGROUND", background.intValue());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // The page count is the size of the lazily built list; this read can be the one that first
        // builds it.
        return ((List) onboardingItems.getValue()).size();
    }
}
