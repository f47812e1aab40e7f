/*
 * Gives a category card and its image as one binding. inflate builds the card from the layout, and
 * bind finds the image by id and throws if it is absent. A bound instance therefore never holds a
 * null image.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout item_category: one category card with its cover image.
 */
public final class ItemCategoryBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView imageView;

    public ItemCategoryBinding(MaterialCardView root, ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * This two-argument form always passes false, leaving the card detached for the caller to add.
     */
    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks the views up in view; a missing one fails with its resource name. */
    public static ItemCategoryBinding bind(View view) {
        ImageView imageView = view.findViewById(R.id.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imageView));
        }
        // The layout root must be the MaterialCardView itself; any other root type throws
        // ClassCastException here.
        return new ItemCategoryBinding((MaterialCardView) view, imageView);
    }
}
