/*
 * Holds the views of the image bottom sheet. inflate builds the layout and hands it to bind. bind
 * finds the submit button and the picture list by id, and throws a NullPointerException naming the
 * first id it cannot find. getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;

/**
 * Binding of layout fragment_image_bottom_sheet.
 */
public final class FragmentImageBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView buttonSubmit;
    public final RecyclerView recycleViewImage;

    public FragmentImageBottomSheetBinding(ConstraintLayout rootView, ImageView buttonSubmit, RecyclerView recycleViewImage) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.recycleViewImage = recycleViewImage;
    }

    /**
     * The submit button is checked before the list; the root must be a ConstraintLayout or the
     * cast at the end throws.
     */
    public static FragmentImageBottomSheetBinding bind(View view) {
        ImageView buttonSubmit = view.findViewById(R.id.buttonSubmit);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSubmit));
        }
        RecyclerView recycleViewImage = view.findViewById(R.id.recycleViewImage);
        if (recycleViewImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycleViewImage));
        }
        return new FragmentImageBottomSheetBinding((ConstraintLayout) view, buttonSubmit, recycleViewImage);
    }

    /**
     * Never attaches the view; a non-null parent only gives the root its layout params.
     */
    public static FragmentImageBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentImageBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false and added by hand, so the result stays the sheet's own root for bind
        // rather than the parent.
        View view = inflater.inflate(R.layout.fragment_image_bottom_sheet, parent, false);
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
