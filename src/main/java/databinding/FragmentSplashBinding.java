/*
 * Pairs the splash screen's root ConstraintLayout with its image view; both come in through the
 * constructor unchecked, and getRoot returns the root as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_splash; SplashFragment looks the views up itself.
 */
public final class FragmentSplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView gifSplash;

    public FragmentSplashBinding(ConstraintLayout rootView, ImageView gifSplash) {
        this.rootView = rootView;
        this.gifSplash = gifSplash;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
