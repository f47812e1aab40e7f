/*
 * Plain holder for a dialog's root LinearLayout, a MaterialTextView button and an ImageView,
 * created directly through the constructor since it has no inflate or bind.
 */
package com.evnelia.animation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout fragment_create_animation_guide_dialog; GuideVideoDialog looks the views up
 * itself.
 */
public final class GuideDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialTextView buttonUnderstand;
    public final ImageView gifGuide;

    /**
     * Fields take the given views as they are; getRoot returns whatever root was passed in.
     */
    public GuideDialogBinding(LinearLayout rootView, MaterialTextView buttonUnderstand, ImageView gifGuide) {
        this.rootView = rootView;
        this.buttonUnderstand = buttonUnderstand;
        this.gifGuide = gifGuide;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
