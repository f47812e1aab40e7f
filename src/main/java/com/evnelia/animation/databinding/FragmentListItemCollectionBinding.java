/*
 * Gives typed access to the views of the fragment_list_item_collection layout: a RecyclerView for
 * the collection and a LinearLayout for its empty state, both under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind, which requires both children and creates the
 * binding only when they exist.
 */
package com.evnelia.animation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;

/**
 * Binding of layout fragment_list_item_collection: one collection list and the view shown when it is empty.
 */
public final class FragmentListItemCollectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView listCollection;
    /**
     * Held alongside the list so callers can switch between the two; which one is visible is not
     * decided here.
     */
    public final LinearLayout layoutEmptyState;

    public FragmentListItemCollectionBinding(ConstraintLayout root, RecyclerView listCollection, LinearLayout layoutEmptyState) {
        this.root = root;
        this.listCollection = listCollection;
        this.layoutEmptyState = layoutEmptyState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent is used for layout params during inflation and receives the view only when
     * attachToParent is true, so it must be non-null in that case.
     */
    public static FragmentListItemCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_list_item_collection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up in view; a missing one fails with its resource name. */
    public static FragmentListItemCollectionBinding bind(View view) {
        RecyclerView listCollection = view.findViewById(R.id.listCollection);
        if (listCollection == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.listCollection));
        }
        LinearLayout layoutEmptyState = view.findViewById(R.id.layoutEmptyState);
        if (layoutEmptyState == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.layoutEmptyState));
        }
        // The cast of the root assumes a ConstraintLayout top element; any other type throws
        // ClassCastException.
        return new FragmentListItemCollectionBinding((ConstraintLayout) view, listCollection, layoutEmptyState);
    }
}
