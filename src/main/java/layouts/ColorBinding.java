package layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of one text-font row (SimpleItemHolder): its root layout.
 */
public final class ColorBinding implements ViewBinding {
    public final View root;

    /**
     * root is kept as given; nothing inside it is looked up.
     */
    public ColorBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
