/*
 * Holds direct references to the child views of the inflated fragment_onboard_without_ads tree so
 * callers skip repeated lookups. inflate builds the tree and hands its root to bind, which looks
 * up buttonNext, buttonSkip, dotIndicator and viewPager in that order and throws a
 * NullPointerException naming the first one absent. The constructor then finds the title and
 * description texts itself, without any check.
 */
package y8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.evnelia.animation.R;
import mj.DotIndicator;

/**
 * Binding of layout fragment_onboard_without_ads.
 */
public final class FragmentOnboardWithoutAdsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** buttonNext again, under the name the page callbacks use. */
    public final TextView actionButton;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView buttonNext;
    public final TextView buttonSkip;
    public final DotIndicator dotIndicator;
    public final ViewPager2 viewPager;

    public FragmentOnboardWithoutAdsBinding(ConstraintLayout rootView, TextView buttonNext, TextView buttonSkip, DotIndicator dotIndicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.actionButton = buttonNext;
        // Unlike the views bind checks, a layout lacking this id leaves the field null rather than
        // throwing; the same holds for titleText below.
        this.descriptionText = rootView.findViewById(R.id.descriptionText);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.buttonNext = buttonNext;
        this.buttonSkip = buttonSkip;
        this.dotIndicator = dotIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOnboardWithoutAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout's own root,
        // which bind needs; attaching happens separately just below.
        View root = inflater.inflate(R.layout.fragment_onboard_without_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The closing cast requires the root to be a ConstraintLayout, else a ClassCastException
     * follows.
     */
    public static FragmentOnboardWithoutAdsBinding bind(View rootView) {
        TextView buttonNext = rootView.findViewById(R.id.buttonNext);
        if (buttonNext == null) {
            throw missing(rootView, R.id.buttonNext);
        }
        TextView buttonSkip = rootView.findViewById(R.id.buttonSkip);
        if (buttonSkip == null) {
            throw missing(rootView, R.id.buttonSkip);
        }
        DotIndicator dotIndicator = rootView.findViewById(R.id.dotIndicator);
        if (dotIndicator == null) {
            throw missing(rootView, R.id.dotIndicator);
        }
        ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
        if (viewPager == null) {
            throw missing(rootView, R.id.viewPager);
        }
        return new FragmentOnboardWithoutAdsBinding((ConstraintLayout) rootView, buttonNext, buttonSkip, dotIndicator, viewPager);
    }

    /**
     * Returns rather than throws, so each caller writes throw missing(...); the message carries
     * the resource in its full package:id/name form.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
