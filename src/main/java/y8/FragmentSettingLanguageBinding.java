/*
 * Holds direct references to the child views of the inflated fragment_setting_language tree: back
 * and submit buttons, a second submit button with its own toolbar, the ad view and the language
 * list. inflate creates the tree and hands the root to bind, which looks up all six views, stops
 * at the first one absent with a NullPointerException naming it, and casts the root to
 * ConstraintLayout before calling the constructor. Unlike the onboarding bindings, no field is
 * looked up outside bind, so a binding built by bind has no null views.
 */
package y8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.veltelix.ads.NativeAdView;

/**
 * Binding of layout fragment_setting_language.
 */
public final class FragmentSettingLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView buttonBack;
    public final TextView buttonSubmit;
    public final TextView buttonSubmitFromOnboard;
    public final NativeAdView nativeAdView;
    public final RecyclerView recyclerViewLanguage;
    public final LinearLayout toolbarFromOnboard;

    /**
     * Stores its arguments without checks, so nothing here rejects null when a caller uses this
     * constructor directly rather than bind.
     */
    public FragmentSettingLanguageBinding(ConstraintLayout rootView, ImageView buttonBack, TextView buttonSubmit, TextView buttonSubmitFromOnboard, NativeAdView nativeAdView, RecyclerView recyclerViewLanguage, LinearLayout toolbarFromOnboard) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonSubmit = buttonSubmit;
        this.buttonSubmitFromOnboard = buttonSubmitFromOnboard;
        this.nativeAdView = nativeAdView;
        this.recyclerViewLanguage = recyclerViewLanguage;
        this.toolbarFromOnboard = toolbarFromOnboard;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSettingLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root bind expects, then added to
        // parent only when asked.
        View root = inflater.inflate(R.layout.fragment_setting_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingLanguageBinding bind(View rootView) {
        ImageView buttonBack = rootView.findViewById(R.id.buttonBack);
        if (buttonBack == null) {
            throw missing(rootView, R.id.buttonBack);
        }
        TextView buttonSubmit = rootView.findViewById(R.id.buttonSubmit);
        if (buttonSubmit == null) {
            throw missing(rootView, R.id.buttonSubmit);
        }
        TextView buttonSubmitFromOnboard = rootView.findViewById(R.id.buttonSubmitFromOnboard);
        if (buttonSubmitFromOnboard == null) {
            throw missing(rootView, R.id.buttonSubmitFromOnboard);
        }
        // Required here, so a layout variant without an ad view fails binding instead of yielding
        // a null field.
        NativeAdView nativeAdView = rootView.findViewById(R.id.nativeAdView);
        if (nativeAdView == null) {
            throw missing(rootView, R.id.nativeAdView);
        }
        RecyclerView recyclerViewLanguage = rootView.findViewById(R.id.recyclerViewLanguage);
        if (recyclerViewLanguage == null) {
            throw missing(rootView, R.id.recyclerViewLanguage);
        }
        LinearLayout toolbarFromOnboard = rootView.findViewById(R.id.toolbarFromOnboard);
        if (toolbarFromOnboard == null) {
            throw missing(rootView, R.id.toolbarFromOnboard);
        }
        return new FragmentSettingLanguageBinding((ConstraintLayout) rootView, buttonBack, buttonSubmit, buttonSubmitFromOnboard, nativeAdView, recyclerViewLanguage, toolbarFromOnboard);
    }

    /**
     * Produces the exception bind throws, with the id shown as its full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
