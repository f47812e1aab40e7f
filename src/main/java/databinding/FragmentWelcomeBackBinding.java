/*
 * Pairs the welcome-back screen's root ConstraintLayout with its continue button; the constructor
 * stores both without lookups or null checks, and getRoot exposes the root as a plain View.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_welcome_back; WelcomeBackFragment looks the views up itself.
 */
public final class FragmentWelcomeBackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton buttonContinue;

    public FragmentWelcomeBackBinding(ConstraintLayout rootView, AppCompatButton buttonContinue) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
