/*
 * Holds the exit dialog's views (a no button, a yes text, an image) and the ConstraintLayout root.
 * It offers no bind or inflate. The constructor stores what it is given without null checks, and
 * getRoot returns the stored root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout fragment_exit_dialog; ExitDialogFragment looks the views up itself.
 */
public final class ExitDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonNo;
    public final MaterialTextView buttonYes;
    public final ImageView imageView5;

    public ExitDialogBinding(ConstraintLayout rootView, MaterialButton buttonNo, MaterialTextView buttonYes, ImageView imageView5) {
        this.rootView = rootView;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.imageView5 = imageView5;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
