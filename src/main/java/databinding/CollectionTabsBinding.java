/*
 * Gives typed access to the collection screen's tab bar and pager: two MaterialButton tabs, a sort
 * image button and a ViewPager2, under a ConstraintLayout root. inflate builds the tree from
 * fragment_collection_tabs, adds it to parent only when asked, and then binds it, so every
 * returned binding holds all four views. Only the three-argument inflate exists, so callers must
 * pass attachToParent explicitly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.evnelia.animation.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout fragment_collection_tabs: the project and animation tabs, the sort button and their pager.
 */
public final class CollectionTabsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonProject;
    public final MaterialButton buttonTemplate;
    public final ImageView buttonSortBy;
    public final ViewPager2 viewPager;

    public CollectionTabsBinding(ConstraintLayout root, MaterialButton buttonProject, MaterialButton buttonTemplate, ImageView buttonSortBy, ViewPager2 viewPager) {
        this.root = root;
        this.buttonProject = buttonProject;
        this.buttonTemplate = buttonTemplate;
        this.buttonSortBy = buttonSortBy;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching so that the call returns the layout's own root, not parent. With
     * attachToParent true, parent must be non-null or addView throws.
     */
    public static CollectionTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_collection_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up in view; a missing one fails with its resource name. */
    public static CollectionTabsBinding bind(View view) {
        // Lookups run in the order buttonProject, buttonTemplate, buttonSortBy, viewPager, so the
        // error names the first one absent in that order.
        MaterialButton buttonProject = view.findViewById(R.id.buttonProject);
        if (buttonProject == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonProject));
        }
        MaterialButton buttonTemplate = view.findViewById(R.id.buttonTemplate);
        if (buttonTemplate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonTemplate));
        }
        ImageView buttonSortBy = view.findViewById(R.id.buttonSortBy);
        if (buttonSortBy == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSortBy));
        }
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.viewPager));
        }
        // Runs only after all four lookups pass. The cast throws a ClassCastException if the
        // layout's top view is not a ConstraintLayout.
        return new CollectionTabsBinding((ConstraintLayout) view, buttonProject, buttonTemplate, buttonSortBy, viewPager);
    }
}
