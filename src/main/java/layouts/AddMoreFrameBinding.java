package layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout item_frame_add_more, the "add more" tile at the end of a frame strip; type
 * only tells the call sites apart.
 */
public final class AddMoreFrameBinding implements ViewBinding {
    public final MaterialCardView card;
    public final ImageView imageFrame;
    /**
     * type is stored only; it plays no part in the view tree.
     */
    public final int type;

    public AddMoreFrameBinding(MaterialCardView card, ImageView imageFrame, int type) {
        this.card = card;
        this.imageFrame = imageFrame;
        this.type = type;
    }

    @Override
    public View getRoot() {
        // The card is the layout root that the caller adds to its parent.
        return card;
    }
}
