/*
 * Wraps the views of the fragment_home layout so callers reach them as typed fields instead of
 * repeated lookups. inflate builds the view tree, optionally attaches it, and hands it to bind,
 * which finds the loading view and the list; a binding is created only once both are found.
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
 * Binding of layout fragment_home: the category list and its loading view.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout loadingView;
    public final RecyclerView recycleViewAnimationPack;

    public FragmentHomeBinding(ConstraintLayout root, LinearLayout loadingView, RecyclerView recycleViewAnimationPack) {
        this.root = root;
        this.loadingView = loadingView;
        this.recycleViewAnimationPack = recycleViewAnimationPack;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is always inflated unattached so parent only supplies layout params, then added
     * by hand when attachToParent is true; in that case parent must not be null, since addView is
     * called on it.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up in view; a missing one fails with its resource name. */
    public static FragmentHomeBinding bind(View view) {
        LinearLayout loadingView = view.findViewById(R.id.loadingView);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.loadingView));
        }
        RecyclerView recycleViewAnimationPack = view.findViewById(R.id.recycleViewAnimationPack);
        if (recycleViewAnimationPack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycleViewAnimationPack));
        }
        // The root is cast rather than looked up, so a layout whose top element is not a
        // ConstraintLayout fails here with ClassCastException.
        return new FragmentHomeBinding((ConstraintLayout) view, loadingView, recycleViewAnimationPack);
    }
}
