/*
 * Holds the views of the text-sticker layout after a single lookup, so the sheet reaches them as
 * fields. inflate builds the layout without attaching it and hands it to bind. bind finds the
 * submit button, the text field and the color list, and stops with the missing id's name if one is
 * absent. getRoot gives the root back to the fragment that shows it.
 */
package app.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;

/**
 * Binding of layout fragment_text_sticker_bottom_sheet: the text of a text sticker and its color.
 */
public final class TextStickerBinding implements ViewBinding {
    /**
     * bind casts the inflated view to this type, so a layout whose top element is not a
     * ConstraintLayout fails there with a ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView buttonSubmit;
    public final EditText editText;
    public final RecyclerView recyclerColor;

    public TextStickerBinding(ConstraintLayout rootView, ImageView buttonSubmit, EditText editText, RecyclerView recyclerColor) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.editText = editText;
        this.recyclerColor = recyclerColor;
    }

    public static TextStickerBinding bind(View view) {
        ImageView buttonSubmit = view.findViewById(R.id.buttonSubmit);
        // Lookups run in field order, and the first id not found throws at once, so the message
        // names only that one view.
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSubmit));
        }
        // The field is named editText but the lookup uses the id editTextSticker. The layout must
        // keep that id, because the field name plays no part in the lookup.
        EditText editText = view.findViewById(R.id.editTextSticker);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.editTextSticker));
        }
        RecyclerView recyclerColor = view.findViewById(R.id.recyclerColor);
        if (recyclerColor == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.recyclerColor));
        }
        return new TextStickerBinding((ConstraintLayout) view, buttonSubmit, editText, recyclerColor);
    }

    public static TextStickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static TextStickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The view is added by hand only when
        // attachToParent is true, and then a null parent throws before bind runs.
        View view = inflater.inflate(R.layout.fragment_text_sticker_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
