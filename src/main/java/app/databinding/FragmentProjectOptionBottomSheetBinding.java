/*
 * Wraps the project options sheet, whose root is a ConstraintLayout, and exposes its delete,
 * duplicate and rename text views as fields. Both inflate overloads end in bind, which finds each
 * child and fails at once if one is absent. getRoot hands back the root so the sheet can show it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;

/**
 * Binding of layout fragment_project_option_bottom_sheet.
 */
public final class FragmentProjectOptionBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView buttonDelete;
    public final TextView buttonDuplicate;
    public final TextView buttonRename;

    public FragmentProjectOptionBottomSheetBinding(ConstraintLayout rootView, TextView buttonDelete, TextView buttonDuplicate, TextView buttonRename) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.buttonDuplicate = buttonDuplicate;
        this.buttonRename = buttonRename;
    }

    /**
     * Each child is found by id anywhere below the root. The first missing one throws a
     * NullPointerException naming that id, so a layout that drops a view fails here and not at
     * first use. The root cast throws ClassCastException if the root is not a ConstraintLayout.
     */
    public static FragmentProjectOptionBottomSheetBinding bind(View view) {
        TextView buttonDelete = view.findViewById(R.id.buttonDelete);
        if (buttonDelete == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonDelete));
        }
        TextView buttonDuplicate = view.findViewById(R.id.buttonDuplicate);
        if (buttonDuplicate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonDuplicate));
        }
        TextView buttonRename = view.findViewById(R.id.buttonRename);
        if (buttonRename == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonRename));
        }
        return new FragmentProjectOptionBottomSheetBinding((ConstraintLayout) view, buttonDelete, buttonDuplicate, buttonRename);
    }

    public static FragmentProjectOptionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentProjectOptionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards, so bind sees the new view
        // itself. When attachToParent is true, parent must not be null; the two-argument overload
        // passes false and allows a null parent.
        View view = inflater.inflate(R.layout.fragment_project_option_bottom_sheet, parent, false);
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
