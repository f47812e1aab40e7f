/*
 * Wraps the sticker-child layout so its one sticker grid is reached as a field. inflate creates
 * the layout detached and passes it to bind. bind looks the grid up by id and throws with the id's
 * name when it is absent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;

/**
 * Binding of layout fragment_sticker_child.
 */
public final class StickerChildBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recycleViewSticker;

    public StickerChildBinding(ConstraintLayout rootView, RecyclerView recycleViewSticker) {
        this.rootView = rootView;
        this.recycleViewSticker = recycleViewSticker;
    }

    /**
     * findViewById searches the whole tree under view, so the grid may sit at any depth. The root
     * itself must be a ConstraintLayout, or the cast below throws.
     */
    public static StickerChildBinding bind(View view) {
        RecyclerView recycleViewSticker = view.findViewById(R.id.recycleViewSticker);
        if (recycleViewSticker == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recycleViewSticker));
        }
        return new StickerChildBinding((ConstraintLayout) view, recycleViewSticker);
    }

    public static StickerChildBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static StickerChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_sticker_child, parent, false);
        // The inflater never attaches, so with the two-argument inflate the root stays detached.
        // Passing true with a null parent throws here.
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
