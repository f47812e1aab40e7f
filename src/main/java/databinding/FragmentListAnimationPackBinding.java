/*
 * Gives the pack list screen typed access to its toolbar, list, free-style button and loading
 * view. inflate turns the layout into views and passes the root to bind, which finds each child by
 * id and throws before constructing if one is absent. A binding built this way therefore holds no
 * null view. The public constructor does no checks and stores whatever it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout fragment_list_animation_pack: the pack or category list, the free-style button and the loading view.
 */
public final class FragmentListAnimationPackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView listAnimationPack;
    public final MaterialButton buttonCreateFreeStyle;
    public final LinearLayout loadingView;

    public FragmentListAnimationPackBinding(ConstraintLayout root, MaterialToolbar toolbar, RecyclerView listAnimationPack, MaterialButton buttonCreateFreeStyle, LinearLayout loadingView) {
        this.root = root;
        this.toolbar = toolbar;
        this.listAnimationPack = listAnimationPack;
        this.buttonCreateFreeStyle = buttonCreateFreeStyle;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToRoot is false because with true the inflater returns parent, not the layout root,
     * and bind would search and cast the wrong view. parent must be non-null when attachToParent
     * is true.
     */
    public static FragmentListAnimationPackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_list_animation_pack, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up in view; a missing one fails with its resource name. */
    public static FragmentListAnimationPackBinding bind(View view) {
        // Checks run toolbar, list, button, then loading view; the first missing one stops the
        // rest and is the only one named.
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        RecyclerView listAnimationPack = view.findViewById(R.id.listAnimationPack);
        if (listAnimationPack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.listAnimationPack));
        }
        MaterialButton buttonCreateFreeStyle = view.findViewById(R.id.buttonCreateFreeStyle);
        if (buttonCreateFreeStyle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonCreateFreeStyle));
        }
        LinearLayout loadingView = view.findViewById(R.id.loadingView);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.loadingView));
        }
        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return new FragmentListAnimationPackBinding((ConstraintLayout) view, toolbar, listAnimationPack, buttonCreateFreeStyle, loadingView);
    }
}
