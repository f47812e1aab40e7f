/*
 * Holds typed references to the views of the category detail screen so callers skip repeated
 * lookups. inflate builds the view tree from the layout, optionally attaches it, and hands the
 * root to bind. bind resolves each required child by id and throws before construction if any is
 * absent, and the constructor only stores what bind found. A binding built this way never holds a
 * null view, and getRoot returns the same ConstraintLayout that was inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.veltelix.ads.NativeAdView;

/**
 * Binding of layout fragment_detail_template: the templates of one category under its title, and the native ad.
 */
public final class FragmentDetailTemplateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final MaterialTextView tvTitle;
    public final RecyclerView recyclerView;
    public final ImageView buttonCollapseNative;
    public final NativeAdView nativeAdView;

    public FragmentDetailTemplateBinding(ConstraintLayout root, MaterialToolbar toolbar, MaterialTextView tvTitle, RecyclerView recyclerView, ImageView buttonCollapseNative, NativeAdView nativeAdView) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.buttonCollapseNative = buttonCollapseNative;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false and adds the view afterwards, because with true
     * LayoutInflater returns parent instead of the layout's root, and bind would then search and
     * cast the wrong view. parent is still passed so the root gets layout params from it; when
     * attachToParent is true, parent must be non-null or addView fails.
     */
    public static FragmentDetailTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_detail_template, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up in view; a missing one fails with its resource name. */
    public static FragmentDetailTemplateBinding bind(View view) {
        // Lookups run in field order, so when several views are missing the exception names the
        // toolbar first, then tvTitle, and so on.
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        MaterialTextView tvTitle = view.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvTitle));
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyclerView));
        }
        ImageView buttonCollapseNative = view.findViewById(R.id.buttonCollapseNative);
        if (buttonCollapseNative == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonCollapseNative));
        }
        NativeAdView nativeAdView = view.findViewById(R.id.nativeAdView);
        if (nativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nativeAdView));
        }
        // The root itself must be a ConstraintLayout; any other root type fails here with a
        // ClassCastException after all five children were found.
        return new FragmentDetailTemplateBinding((ConstraintLayout) view, toolbar, tvTitle, recyclerView, buttonCollapseNative, nativeAdView);
    }
}
