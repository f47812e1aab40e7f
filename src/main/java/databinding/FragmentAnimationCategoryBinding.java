/*
 * Gives typed access to one category page: a ConstraintLayout root holding a single recycler view.
 * inflate builds the tree from fragment_animation_category, adds it to parent only when asked, and
 * then binds it. Binding fails if recycleView is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;

/**
 * Binding of layout fragment_animation_category: the grid of one category's packs.
 */
public final class FragmentAnimationCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycleView;

    public FragmentAnimationCategoryBinding(ConstraintLayout root, RecyclerView recycleView) {
        this.root = root;
        this.recycleView = recycleView;
    }

    /**
     * Returns the concrete ConstraintLayout type, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only this three-argument form exists. Attach false at inflation keeps the returned view as
     * the layout root, and parent must be non-null if attachToParent is true.
     */
    public static FragmentAnimationCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_animation_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up in view; a missing one fails with its resource name. */
    public static FragmentAnimationCategoryBinding bind(View view) {
        RecyclerView recycleView = view.findViewById(R.id.recycleView);
        if (recycleView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycleView));
        }
        // The cast throws a ClassCastException if the layout's top view is not a ConstraintLayout.
        return new FragmentAnimationCategoryBinding((ConstraintLayout) view, recycleView);
    }
}
