package app.animation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The choices offered for text: fonts (AnimationItemLoader posts them) and colors (ColorListLoader
 * posts them). Both start with no value.
 */
public final class TextStyleViewModel extends ViewModel {
    /**
     * Untyped, so what the loaders post is not checked here.
     */
    public final MutableLiveData animationItems = new MutableLiveData();
    public final MutableLiveData colorItems = new MutableLiveData();
}
