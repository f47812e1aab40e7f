/*
 * Wraps the views of the fragment_home_category layout as typed fields for a screen that pairs a
 * TabLayout with a ViewPager2. inflate creates the view tree and passes it to bind, which looks up
 * the loading view, tabs and pager in that order and only then builds the binding, so the first
 * missing view is the one reported.
 */
package com.evnelia.animation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.evnelia.animation.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout fragment_home_category: one tab and pager page per category, and the loading view.
 */
public final class FragmentHomeCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout loadingView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentHomeCategoryBinding(ConstraintLayout root, LinearLayout loadingView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Narrowing the return type to ConstraintLayout means callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attach false and calling addView afterwards keeps the root's layout params
     * from parent; with attachToParent true a null parent makes addView fail.
     */
    public static FragmentHomeCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up in view; a missing one fails with its resource name. */
    public static FragmentHomeCategoryBinding bind(View view) {
        LinearLayout loadingView = view.findViewById(R.id.loadingView);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.loadingView));
        }
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tabLayout));
        }
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.viewPager));
        }
        // The root itself is not looked up but cast, which assumes the layout's top element is a
        // ConstraintLayout.
        return new FragmentHomeCategoryBinding((ConstraintLayout) view, loadingView, tabLayout, viewPager);
    }
}
