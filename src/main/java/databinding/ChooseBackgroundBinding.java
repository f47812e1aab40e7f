/*
 * Gives typed access to the choose-background screen's views: a toolbar, the recycler view that
 * lists the choices and a select text button, under a ConstraintLayout root. inflate builds the
 * tree from fragment_choose_background and hands it to bind. bind looks up toolbar, recyclerView
 * and buttonSelect in that order and throws a NullPointerException naming the first id not found.
 * The constructor only stores the views, and getRoot returns the root for the fragment to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout fragment_choose_background.
 */
public final class ChooseBackgroundBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView buttonSelect;

    public ChooseBackgroundBinding(ConstraintLayout rootView, MaterialToolbar toolbar, RecyclerView recyclerView, TextView buttonSelect) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.buttonSelect = buttonSelect;
    }

    /**
     * findViewById also matches view itself, so each id is searched across the whole inflated
     * tree. A partially filled binding is never returned, because any miss throws before the
     * constructor runs.
     */
    public static ChooseBackgroundBinding bind(View view) {
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyclerView));
        }
        TextView buttonSelect = view.findViewById(R.id.buttonSelect);
        if (buttonSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSelect));
        }
        return new ChooseBackgroundBinding((ConstraintLayout) view, toolbar, recyclerView, buttonSelect);
    }

    public static ChooseBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ChooseBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false here keeps the returned view as the layout root rather than parent. The
        // optional add to parent happens afterwards, before binding.
        View view = inflater.inflate(R.layout.fragment_choose_background, parent, false);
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
