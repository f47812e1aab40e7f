/*
 * Gives typed access to the background sheet's views: a submit image button and the recycler view
 * of backgrounds, under a ConstraintLayout root. inflate builds the tree from
 * fragment_background_bottom_sheet and passes it to bind, which looks each child up by id and
 * stops at the first one missing. getRoot returns the root that the sheet shows.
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

/**
 * Binding of layout fragment_background_bottom_sheet.
 */
public final class BackgroundSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView buttonSubmit;
    public final RecyclerView recycleViewBackground;

    public BackgroundSheetBinding(ConstraintLayout rootView, ImageView buttonSubmit, RecyclerView recycleViewBackground) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.recycleViewBackground = recycleViewBackground;
    }

    /**
     * Checks buttonSubmit before recycleViewBackground, so only the first absent view is named.
     * The cast of view to ConstraintLayout throws if the layout root is another type.
     */
    public static BackgroundSheetBinding bind(View view) {
        ImageView buttonSubmit = view.findViewById(R.id.buttonSubmit);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSubmit));
        }
        RecyclerView recycleViewBackground = view.findViewById(R.id.recycleViewBackground);
        if (recycleViewBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycleViewBackground));
        }
        return new BackgroundSheetBinding((ConstraintLayout) view, buttonSubmit, recycleViewBackground);
    }

    public static BackgroundSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static BackgroundSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root instead of parent, which is
        // what bind needs. parent still supplies the root's layout params, and it must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_background_bottom_sheet, parent, false);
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
