/*
 * Wraps the sticker sheet, a ConstraintLayout root with a submit image, a TabLayout and a
 * ViewPager2 for the sticker pages. bind gathers all three children or throws, and the inflate
 * overloads feed a freshly inflated root into it. The tab strip and pager are exposed side by
 * side, so a caller can link the two once the binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.evnelia.animation.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout fragment_sticker_bottom_sheet.
 */
public final class FragmentStickerBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView buttonSubmit;
    public final TabLayout tabLayout;
    public final ViewPager2 viewpagerSticker;

    public FragmentStickerBottomSheetBinding(ConstraintLayout rootView, ImageView buttonSubmit, TabLayout tabLayout, ViewPager2 viewpagerSticker) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.tabLayout = tabLayout;
        this.viewpagerSticker = viewpagerSticker;
    }

    /**
     * Three lookups run in order: submit, tabs, pager. Each absent one stops binding with a
     * NullPointerException that names the id, so a partly built binding is never returned. The
     * root must be a ConstraintLayout, or the final cast throws.
     */
    public static FragmentStickerBottomSheetBinding bind(View view) {
        ImageView buttonSubmit = view.findViewById(R.id.buttonSubmit);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSubmit));
        }
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tabLayout));
        }
        ViewPager2 viewpagerSticker = view.findViewById(R.id.viewpagerSticker);
        if (viewpagerSticker == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.viewpagerSticker));
        }
        return new FragmentStickerBottomSheetBinding((ConstraintLayout) view, buttonSubmit, tabLayout, viewpagerSticker);
    }

    public static FragmentStickerBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentStickerBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the optional addView afterwards is why parent may be null only
        // while attachToParent is false.
        View view = inflater.inflate(R.layout.fragment_sticker_bottom_sheet, parent, false);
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
