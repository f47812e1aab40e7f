/*
 * Wraps the aspect ratio sheet, whose root is a ConstraintLayout, and exposes its ratio radio
 * group and submit image. The inflate overloads and bind give the same binding, and getRoot
 * returns the root that the sheet shows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;

/**
 * Binding of layout fragment_ratio_bottom_sheet.
 */
public final class FragmentRatioBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView buttonSubmit;
    public final RadioGroup radioGroupRatio;

    public FragmentRatioBottomSheetBinding(ConstraintLayout rootView, ImageView buttonSubmit, RadioGroup radioGroupRatio) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.radioGroupRatio = radioGroupRatio;
    }

    /**
     * Children are checked in field order: if both are missing, the exception names buttonSubmit,
     * because that check throws first. A root of any type other than ConstraintLayout fails at the
     * cast with ClassCastException.
     */
    public static FragmentRatioBottomSheetBinding bind(View view) {
        ImageView buttonSubmit = view.findViewById(R.id.buttonSubmit);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSubmit));
        }
        RadioGroup radioGroupRatio = view.findViewById(R.id.radioGroupRatio);
        if (radioGroupRatio == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.radioGroupRatio));
        }
        return new FragmentRatioBottomSheetBinding((ConstraintLayout) view, buttonSubmit, radioGroupRatio);
    }

    public static FragmentRatioBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentRatioBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView still returns the new root to bind.
        // Inflating with attachToParent set to true would return the parent instead.
        View view = inflater.inflate(R.layout.fragment_ratio_bottom_sheet, parent, false);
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
