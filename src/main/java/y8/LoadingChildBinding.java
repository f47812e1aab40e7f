/*
 * Wraps an already inflated layout_loading_child view, with no inflate method of its own; bind
 * checks for the one required text view and throws a NullPointerException with its resource name
 * when it is absent.
 */
package y8;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evnelia.animation.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout layout_loading_child, the loading card shown while a drawing is exported:
 * textView shows the progress.
 */
public final class LoadingChildBinding implements ViewBinding {
    /**
     * Plain View, so bind accepts any root type without a cast.
     */
    public final View rootView;
    public final MaterialTextView textView;

    public LoadingChildBinding(View rootView, MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static LoadingChildBinding bind(View view) {
        MaterialTextView textView = view.findViewById(R.id.textView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.textView));
        }
        return new LoadingChildBinding(view, textView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
