/*
 * Pairs the sticker card with its picture so an adapter can reach both from one object; inflate is
 * the usual way to build it.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.evnelia.animation.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout item_sticker, one sticker of a sticker list: its card and picture.
 */
public final class ItemCategoryBinding implements ViewBinding {
    public final MaterialCardView card;
    public final ImageView imageviewSticker;

    public ItemCategoryBinding(MaterialCardView card, ImageView imageviewSticker) {
        this.card = card;
        this.imageviewSticker = imageviewSticker;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the list adds the
        // view itself.
        View view = inflater.inflate(R.layout.item_sticker, parent, false);
        // The layout's root must be a MaterialCardView or the cast throws.
        return new ItemCategoryBinding((MaterialCardView) view, view.findViewById(R.id.imageviewSticker));
    }

    @Override
    public View getRoot() {
        return card;
    }
}
