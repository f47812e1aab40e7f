package com.veltelix.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evnelia.animation.R;

import click.ClickListener;

/**
 * The app's native ad container: it inflates a native template layout (by default the small AdMob
 * template) and exposes the asset views a loaded native ad (AdMob or the app's own
 * recommendations) is bound into. The close button hides the media.
 */
public class NativeAdView extends FrameLayout {
    public ImageView iconView;
    public TextView headlineView;
    public TextView advertiserView;
    public TextView bodyView;
    public ViewGroup mediaView;
    public TextView callToActionView;
    public RatingBar ratingBar;
    public View closeButton;
    private int templateLayout = R.layout.admob_small_native_ad_view;

    /**
     * This constructor does not inflate, so every asset field stays null until setup or
     * setAdmobTemplateType runs.
     */
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    /**
     * Inflates the current template into this view and looks up its asset views.
     */
    public void setup(Context context, AttributeSet attrs) {
        // The old template is cleared first, so switching templates does not stack layouts.
        removeAllViews();
        LayoutInflater.from(context).inflate(templateLayout, this, true);
        // A view the template lacks stays null. Only closeButton is checked here; other users must
        // check the rest.
        iconView = findViewById(R.id.ad_icon);
        headlineView = findViewById(R.id.ad_headline);
        advertiserView = findViewById(R.id.ad_advertiser);
        bodyView = findViewById(R.id.ad_body);
        mediaView = findViewById(R.id.ad_media);
        callToActionView = findViewById(R.id.ad_call_to_action);
        ratingBar = findViewById(R.id.ad_stars);
        closeButton = findViewById(R.id.ad_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new ClickListener(this, 0));
        }
    }

    /**
     * Switches to another template layout; the views are inflated again.
     */
    public void setAdmobTemplateType(int layoutRes) {
        templateLayout = layoutRes;
        // attrs is null here, so XML attributes from construction are not applied again.
        setup(getContext(), null);
    }
}
