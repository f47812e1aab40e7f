/*
 * Binds one language row: a flag image, the language name and a check mark inside a LinearLayout.
 * inflate creates the row, and bind looks up the three children. bind throws the exception that
 * missing builds for the first absent child, so a bound row never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;

/**
 * Binding of layout item_language (one language row).
 */
public final class ItemLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageFlag;
    public final TextView textLanguage;
    public final ImageView imageCheck;

    public ItemLanguageBinding(LinearLayout rootView, ImageView imageFlag, TextView textLanguage, ImageView imageCheck) {
        this.rootView = rootView;
        this.imageFlag = imageFlag;
        this.textLanguage = textLanguage;
        this.imageCheck = imageCheck;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The row is inflated detached and added by hand so that bind receives the row root, not
     * parent; parent must be non-null when attachToParent is true.
     */
    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLanguageBinding bind(View rootView) {
        ImageView imageFlag = rootView.findViewById(R.id.imageFlag);
        if (imageFlag == null) {
            throw missing(rootView, R.id.imageFlag);
        }
        TextView textLanguage = rootView.findViewById(R.id.textLanguage);
        if (textLanguage == null) {
            throw missing(rootView, R.id.textLanguage);
        }
        ImageView imageCheck = rootView.findViewById(R.id.imageCheck);
        if (imageCheck == null) {
            throw missing(rootView, R.id.imageCheck);
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ItemLanguageBinding((LinearLayout) rootView, imageFlag, textLanguage, imageCheck);
    }

    /**
     * Returns rather than throws the exception, so each caller writes throw missing(...) and the
     * compiler sees that branch end.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
