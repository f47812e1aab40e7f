/*
 * Holds references to the views of a rating item, set once in the constructor and exposed as final
 * fields. getRoot returns the FrameLayout root, which is the view that ViewBinding users attach to
 * a parent. The images, the button, the rating bar and the title are reached through their own
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bg.common.rate.ApplicationRatingBar;

public final class RatingItemBinding implements ViewBinding {
    public final Button actionButton;
    public final ImageView badgeImage;
    public final ImageView previewImage;
    public final ApplicationRatingBar ratingBar;
    public final FrameLayout rootLayout;
    public final TextView titleView;

    public RatingItemBinding(FrameLayout rootLayout, ImageView previewImage, Button actionButton, ImageView badgeImage, ApplicationRatingBar ratingBar, TextView titleView) {
        this.rootLayout = rootLayout;
        this.previewImage = previewImage;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
