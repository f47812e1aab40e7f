package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evnelia.animation.ui.component.AnimationView;

/**
 * Binding of the frame-rate dialog: the player that previews the frames at the chosen rate.
 */
public final class FpsDialogBinding implements ViewBinding {
    public final View rootView;
    public final AnimationView framePlayer;

    public FpsDialogBinding(View rootView, AnimationView framePlayer) {
        this.rootView = rootView;
        this.framePlayer = framePlayer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
