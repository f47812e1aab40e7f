/*
 * Holds the root and the exit and stay text buttons of the confirm-exit dialog. It has no inflate
 * or bind, so callers pass views they have already found to the constructor.
 */
package app.animation.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout fragment_confirm_exit_drawing_dialog; ExitDrawingDialog looks the views up
 * itself.
 */
public final class ConfirmExitDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView buttonExit;
    public final MaterialTextView buttonStay;

    public ConfirmExitDialogBinding(ConstraintLayout rootView, MaterialTextView buttonExit, MaterialTextView buttonStay) {
        this.rootView = rootView;
        this.buttonExit = buttonExit;
        this.buttonStay = buttonStay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
