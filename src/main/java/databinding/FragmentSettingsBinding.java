/*
 * Holds the root LinearLayout of the settings screen and its seven ItemSettings rows (buttonCmp,
 * feedback, language, policy, rate, share and terms), exactly as passed to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.ui.component.ItemSettings;

/**
 * Binding of layout fragment_settings; SettingsFragment looks the views up itself.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ItemSettings buttonCmp;
    public final ItemSettings buttonFeedback;
    public final ItemSettings buttonLanguage;
    public final ItemSettings buttonPolicy;
    public final ItemSettings buttonRate;
    public final ItemSettings buttonShare;
    public final ItemSettings buttonTerm;

    /**
     * No lookup or null check happens here, so a null argument stays null in its field; getRoot
     * returns rootView typed only as View.
     */
    public FragmentSettingsBinding(LinearLayout rootView, ItemSettings buttonCmp, ItemSettings buttonFeedback, ItemSettings buttonLanguage, ItemSettings buttonPolicy, ItemSettings buttonRate, ItemSettings buttonShare, ItemSettings buttonTerm) {
        this.rootView = rootView;
        this.buttonCmp = buttonCmp;
        this.buttonFeedback = buttonFeedback;
        this.buttonLanguage = buttonLanguage;
        this.buttonPolicy = buttonPolicy;
        this.buttonRate = buttonRate;
        this.buttonShare = buttonShare;
        this.buttonTerm = buttonTerm;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
