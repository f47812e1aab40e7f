/*
 * Holds typed references to the seven required child views of the fragment_init_project layout
 * plus its ConstraintLayout root. Either inflate overload builds the view tree and ends in bind,
 * which looks up the toolbar, project-name field, background preview and button, seek bar, draw
 * button and native ad view in that order, throwing on the first one absent. getRoot is declared
 * to return plain View, so callers needing ConstraintLayout methods read rootView directly.
 */
package com.evnelia.animation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.veltelix.ads.NativeAdView;

/**
 * Binding of layout fragment_init_project.
 */
public final class FragmentInitProjectBinding implements ViewBinding {
    /**
     * Same object getRoot returns, but typed as ConstraintLayout so its layout API is usable
     * without a cast.
     */
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final EditText editTextProjectName;
    public final ImageView imageViewBackgroundPreview;
    public final TextView buttonChooseBackground;
    public final SeekBar seekbarFrameRate;
    public final TextView buttonOpenDraw;
    public final NativeAdView nativeAdView;

    public FragmentInitProjectBinding(ConstraintLayout rootView, MaterialToolbar toolbar, EditText editTextProjectName, ImageView imageViewBackgroundPreview, TextView buttonChooseBackground, SeekBar seekbarFrameRate, TextView buttonOpenDraw, NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editTextProjectName = editTextProjectName;
        this.imageViewBackgroundPreview = imageViewBackgroundPreview;
        this.buttonChooseBackground = buttonChooseBackground;
        this.seekbarFrameRate = seekbarFrameRate;
        this.buttonOpenDraw = buttonOpenDraw;
        this.nativeAdView = nativeAdView;
    }

    /**
     * Each lookup searches view and its descendants with findViewById; the checks run top to
     * bottom, so when several ids are missing only the earliest checked one is named in the
     * exception.
     */
    public static FragmentInitProjectBinding bind(View view) {
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        EditText editTextProjectName = view.findViewById(R.id.editTextProjectName);
        if (editTextProjectName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.editTextProjectName));
        }
        ImageView imageViewBackgroundPreview = view.findViewById(R.id.imageViewBackgroundPreview);
        if (imageViewBackgroundPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imageViewBackgroundPreview));
        }
        TextView buttonChooseBackground = view.findViewById(R.id.buttonChooseBackground);
        if (buttonChooseBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonChooseBackground));
        }
        SeekBar seekbarFrameRate = view.findViewById(R.id.seekbarFrameRate);
        if (seekbarFrameRate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.seekbarFrameRate));
        }
        TextView buttonOpenDraw = view.findViewById(R.id.buttonOpenDraw);
        if (buttonOpenDraw == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonOpenDraw));
        }
        NativeAdView nativeAdView = view.findViewById(R.id.nativeAdView);
        if (nativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nativeAdView));
        }
        // The root is cast rather than looked up, so a layout whose top element is not a
        // ConstraintLayout fails here with ClassCastException even after all seven children were
        // found.
        return new FragmentInitProjectBinding((ConstraintLayout) view, toolbar, editTextProjectName, imageViewBackgroundPreview, buttonChooseBackground, seekbarFrameRate, buttonOpenDraw, nativeAdView);
    }

    /**
     * Shorthand that never attaches; equivalent to passing false, leaving the caller to add the
     * root where it belongs.
     */
    public static FragmentInitProjectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates with attach false so parent only supplies layout params, then adds the view itself
     * when asked; a true flag with a null parent fails at addView.
     */
    public static FragmentInitProjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_init_project, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
