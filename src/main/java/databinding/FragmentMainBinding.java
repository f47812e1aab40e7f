/*
 * Holds the main screen's views once found: the ViewPager2, the bottom navigation bar, the
 * floating create button, the settings button and the banner container. inflate creates the tree
 * and calls bind. bind resolves the five children by id and throws a NullPointerException naming
 * the first absent one. Only then does it call the constructor, so every field of a bound instance
 * is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.evnelia.animation.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of layout fragment_main: the pager of the main screen, its bottom bar, the create button, the settings button and the banner slot.
 */
public final class FragmentMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigationView;
    public final FloatingActionButton fab;
    public final ViewPager2 viewpagerMain;
    public final ImageView buttonSettings;
    public final LinearLayout banner;

    public FragmentMainBinding(ConstraintLayout root, BottomNavigationView bottomNavigationView, FloatingActionButton fab, ViewPager2 viewpagerMain, ImageView buttonSettings, LinearLayout banner) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
        this.fab = fab;
        this.viewpagerMain = viewpagerMain;
        this.buttonSettings = buttonSettings;
        this.banner = banner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated detached and added by hand because inflating with attachToRoot true
     * returns parent, which bind would then search and cast as if it were the root. parent must
     * not be null when attachToParent is true.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up in view; a missing one fails with its resource name. */
    public static FragmentMainBinding bind(View view) {
        // Each findViewById searches the whole subtree under view, so these ids must be unique
        // within the layout for the intended view to be returned.
        BottomNavigationView bottomNavigationView = view.findViewById(R.id.bottomNavigationView);
        if (bottomNavigationView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.bottomNavigationView));
        }
        FloatingActionButton fab = view.findViewById(R.id.fab);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fab));
        }
        ViewPager2 viewpagerMain = view.findViewById(R.id.viewpagerMain);
        if (viewpagerMain == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.viewpagerMain));
        }
        ImageView buttonSettings = view.findViewById(R.id.buttonSettings);
        if (buttonSettings == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSettings));
        }
        LinearLayout banner = view.findViewById(R.id.banner);
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.banner));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here, even after all
        // five lookups succeeded.
        return new FragmentMainBinding((ConstraintLayout) view, bottomNavigationView, fab, viewpagerMain, buttonSettings, banner);
    }
}
