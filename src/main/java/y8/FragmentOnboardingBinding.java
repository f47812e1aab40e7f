/*
 * Holds direct references to the child views of the inflated fragment_onboarding tree. inflate
 * builds the tree and passes its root to bind, which requires buttonNext, dotIndicator,
 * gifGuildOnboard, textGuildOnboard and viewPager, checked in that order, and throws a
 * NullPointerException naming the first absent one. The constructor stores several of these twice
 * under other names and looks up the ad view itself, so that view alone may be missing without an
 * error.
 */
package y8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.evnelia.animation.R;
import mj.DotIndicator;

/**
 * Binding of layout fragment_onboarding.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** The root again, under the name the page callbacks use. */
    public final ConstraintLayout rootLayout;
    /** buttonNext and dotIndicator again, under the names the page steps use. */
    public final TextView nextButton;
    /**
     * Same object as dotIndicator, but typed as View, so using indicator methods through this
     * field needs a cast.
     */
    public final View layoutIndicator2;
    public final com.veltelix.ads.NativeAdView nativeAdView;
    public final TextView buttonNext;
    public final DotIndicator dotIndicator;
    public final ImageView gifGuildOnboard;
    public final TextView textGuildOnboard;
    public final ViewPager2 viewPager;

    public FragmentOnboardingBinding(ConstraintLayout rootView, TextView buttonNext, DotIndicator dotIndicator, ImageView gifGuildOnboard, TextView textGuildOnboard, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.nextButton = buttonNext;
        this.layoutIndicator2 = dotIndicator;
        // Not checked for null: a layout without nativeAdView gives a null field, whereas the
        // language settings binding requires this id.
        this.nativeAdView = rootView.findViewById(R.id.nativeAdView);
        this.buttonNext = buttonNext;
        this.dotIndicator = dotIndicator;
        this.gifGuildOnboard = gifGuildOnboard;
        this.textGuildOnboard = textGuildOnboard;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the returned view the layout root that bind casts; the
        // manual addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingBinding bind(View rootView) {
        TextView buttonNext = rootView.findViewById(R.id.buttonNext);
        if (buttonNext == null) {
            throw missing(rootView, R.id.buttonNext);
        }
        DotIndicator dotIndicator = rootView.findViewById(R.id.dotIndicator);
        if (dotIndicator == null) {
            throw missing(rootView, R.id.dotIndicator);
        }
        ImageView gifGuildOnboard = rootView.findViewById(R.id.gifGuildOnboard);
        if (gifGuildOnboard == null) {
            throw missing(rootView, R.id.gifGuildOnboard);
        }
        TextView textGuildOnboard = rootView.findViewById(R.id.textGuildOnboard);
        if (textGuildOnboard == null) {
            throw missing(rootView, R.id.textGuildOnboard);
        }
        ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
        if (viewPager == null) {
            throw missing(rootView, R.id.viewPager);
        }
        // The root must itself be a ConstraintLayout, as the cast throws ClassCastException
        // otherwise.
        return new FragmentOnboardingBinding((ConstraintLayout) rootView, buttonNext, dotIndicator, gifGuildOnboard, textGuildOnboard, viewPager);
    }

    /**
     * Builds the error for bind to throw, naming the resource in package:id/name form.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
