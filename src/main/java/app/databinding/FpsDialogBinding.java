package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.ui.component.AnimationView;

/**
 * Views of the frame-rate dialog: the preview image and the player that shows the frames at the
 * chosen rate.
 */
public final class FpsDialogBinding implements ViewBinding {
    public final View rootView;
    public final ImageView sivPreview;
    public final AnimationView framePlayer;

    /**
     * No bind or inflate here; the caller finds the views and passes them in, and the root may be
     * any view.
     */
    public FpsDialogBinding(View rootView, ImageView sivPreview, AnimationView framePlayer) {
        this.rootView = rootView;
        this.sivPreview = sivPreview;
        this.framePlayer = framePlayer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
