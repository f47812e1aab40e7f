/*
 * Wraps the preview screen: the animation view, the frame-rate seek bar, the button that opens
 * drawing, the loading view, the native ad and the toolbar. inflate builds the tree and hands the
 * root to bind. bind looks up all six children by id, throws a NullPointerException naming the
 * first absent one, and only then constructs the binding. Instances from bind thus carry no null
 * view, while the public constructor stores whatever it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.evnelia.animation.ui.component.AnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.veltelix.ads.NativeAdView;

/**
 * Binding of layout fragment_preview; PreviewFragment looks the views up itself.
 */
public final class FragmentPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AnimationView animationViewPreview;
    public final AppCompatButton buttonOpenDraw;
    public final LinearLayout loadingView;
    public final NativeAdView nativeAdView;
    public final AppCompatSeekBar seekbarFrameRate;
    public final MaterialToolbar toolbar;

    /**
     * Performs no checks, so an instance built directly rather than through bind may hold null
     * fields.
     */
    public FragmentPreviewBinding(ConstraintLayout root, AnimationView animationViewPreview, AppCompatButton buttonOpenDraw, LinearLayout loadingView, NativeAdView nativeAdView, AppCompatSeekBar seekbarFrameRate, MaterialToolbar toolbar) {
        this.root = root;
        this.animationViewPreview = animationViewPreview;
        this.buttonOpenDraw = buttonOpenDraw;
        this.loadingView = loadingView;
        this.nativeAdView = nativeAdView;
        this.seekbarFrameRate = seekbarFrameRate;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflating detached and then calling addView keeps the result the layout's own root; with
     * attachToRoot true the inflater would return parent, and bind would cast that instead. parent
     * is required when attachToParent is true.
     */
    public static FragmentPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up in view; a missing one fails with its resource name. */
    public static FragmentPreviewBinding bind(View view) {
        // The order of checks decides which id the exception reports: animationViewPreview is
        // checked first and toolbar last, so a layout missing both reports animationViewPreview.
        AnimationView animationViewPreview = view.findViewById(R.id.animationViewPreview);
        if (animationViewPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.animationViewPreview));
        }
        AppCompatButton buttonOpenDraw = view.findViewById(R.id.buttonOpenDraw);
        if (buttonOpenDraw == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonOpenDraw));
        }
        LinearLayout loadingView = view.findViewById(R.id.loadingView);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.loadingView));
        }
        NativeAdView nativeAdView = view.findViewById(R.id.nativeAdView);
        if (nativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nativeAdView));
        }
        AppCompatSeekBar seekbarFrameRate = view.findViewById(R.id.seekbarFrameRate);
        if (seekbarFrameRate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.seekbarFrameRate));
        }
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentPreviewBinding((ConstraintLayout) view, animationViewPreview, buttonOpenDraw, loadingView, nativeAdView, seekbarFrameRate, toolbar);
    }
}
