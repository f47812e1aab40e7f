package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evnelia.animation.R;

/**
 * Binding of layout item_frame, one frame in a frame strip: the card (the layout's root), the
 * layout inside it that takes the clicks, its thumbnail and its number. The views are typed View,
 * as the adapters cast them.
 */
public final class LoadingChildBinding implements ViewBinding {
    public final View root;
    public final View cardView;
    public final View imageFrame;
    public final View textPosition;

    public LoadingChildBinding(View root, View cardView, View imageFrame, View textPosition) {
        this.root = root;
        this.cardView = cardView;
        this.imageFrame = imageFrame;
        this.textPosition = textPosition;
    }

    public static LoadingChildBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_frame, parent, false);
        // The inflated view is the card. The root field below holds the inner layoutFrame, not the
        // card.
        View cardView = view;
        // findViewById gives null for any id that item_frame lacks.
        View root = view.findViewById(R.id.layoutFrame);
        View imageFrame = view.findViewById(R.id.imageFrame);
        View textPosition = view.findViewById(R.id.textPosition);
        return new LoadingChildBinding(root, cardView, imageFrame, textPosition);
    }

    @Override
    public View getRoot() {
        // Returns cardView, not root, because root names the inner click layout; the card is what
        // was inflated.
        return cardView;
    }
}
