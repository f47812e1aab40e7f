/*
 * Holds the five views of one project row, with the card as root; it has no inflate, so whoever
 * builds it passes every view in.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout item_project; ProjectListAdapter looks the views up itself.
 */
public final class ItemProjectBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView buttonOption;
    public final ImageView imageCollection;
    public final MaterialTextView textDate;
    public final MaterialTextView textTitle;

    /**
     * Two parameters are ImageViews and two are MaterialTextViews, so swapping one pair still
     * compiles; keep the order buttonOption, imageCollection, textDate, textTitle.
     */
    public ItemProjectBinding(MaterialCardView root, ImageView buttonOption, ImageView imageCollection, MaterialTextView textDate, MaterialTextView textTitle) {
        this.root = root;
        this.buttonOption = buttonOption;
        this.imageCollection = imageCollection;
        this.textDate = textDate;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
