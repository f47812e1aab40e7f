/*
 * Holds the views of one onboarding page: the picture, the native ad view and the two text lines.
 * inflate builds fragment_onboarding_child and passes the root to bind. bind looks each view up by
 * id and throws the exception from missing when one is absent. rootLayout and rootView are two
 * names for the same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.veltelix.ads.NativeAdView;

/**
 * Binding of layout fragment_onboarding_child.
 */
public final class FragmentOnboardingChildBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** The root, which carries the page background. */
    public final ConstraintLayout rootLayout;
    public final ImageView imageOnboarding;
    public final NativeAdView nativeAdView;
    public final TextView primaryOnboarding;
    public final TextView secondaryOnboarding;

    public FragmentOnboardingChildBinding(ConstraintLayout rootView, ImageView imageOnboarding, NativeAdView nativeAdView, TextView primaryOnboarding, TextView secondaryOnboarding) {
        this.rootView = rootView;
        // Same object as rootView, so a background set through either name lands on the one view.
        this.rootLayout = rootView;
        this.imageOnboarding = imageOnboarding;
        this.nativeAdView = nativeAdView;
        this.primaryOnboarding = primaryOnboarding;
        this.secondaryOnboarding = secondaryOnboarding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings, only the three-argument form exists, so callers must choose
     * whether to attach. Inflating without attaching keeps the returned view the page root that
     * bind casts.
     */
    public static FragmentOnboardingChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run as picture, ad view, primary text, secondary text, and the first one missing
     * stops the bind.
     */
    public static FragmentOnboardingChildBinding bind(View rootView) {
        ImageView imageOnboarding = rootView.findViewById(R.id.imageOnboarding);
        if (imageOnboarding == null) {
            throw missing(rootView, R.id.imageOnboarding);
        }
        NativeAdView nativeAdView = rootView.findViewById(R.id.nativeAdView);
        if (nativeAdView == null) {
            throw missing(rootView, R.id.nativeAdView);
        }
        TextView primaryOnboarding = rootView.findViewById(R.id.primaryOnboarding);
        if (primaryOnboarding == null) {
            throw missing(rootView, R.id.primaryOnboarding);
        }
        TextView secondaryOnboarding = rootView.findViewById(R.id.secondaryOnboarding);
        if (secondaryOnboarding == null) {
            throw missing(rootView, R.id.secondaryOnboarding);
        }
        return new FragmentOnboardingChildBinding((ConstraintLayout) rootView, imageOnboarding, nativeAdView, primaryOnboarding, secondaryOnboarding);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw and the branch
     * visibly ends. The message carries the id's full resource name from getResourceName.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
