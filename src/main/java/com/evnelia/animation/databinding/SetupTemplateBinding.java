/*
 * Exposes the views of the fragment_setup_template_animation layout as typed fields: a toolbar, a
 * name field, a NumberPicker with decrease and increase image views, and a create button. Both
 * inflate overloads end in bind, which looks up six children in a fixed order and throws for the
 * first one absent before building the binding. The name field is published under two field names
 * that point at the same EditText.
 */
package com.evnelia.animation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Binding of layout fragment_setup_template_animation; the title watcher reaches the name field as titleInput.
 */
public final class SetupTemplateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final EditText nameInput;
    public final ImageView buttonDecrease;
    public final NumberPicker fpsPicker;
    public final ImageView buttonIncrease;
    public final TextView buttonCreate;
    /**
     * Not a separate view: the constructor sets it to nameInput, so text, listeners or focus
     * changes made through either field act on one EditText.
     */
    public final EditText titleInput;

    /**
     * Takes seven views, not eight; titleInput has no parameter of its own and is derived from
     * nameInput.
     */
    public SetupTemplateBinding(ConstraintLayout rootView, MaterialToolbar toolbar, EditText nameInput, ImageView buttonDecrease, NumberPicker fpsPicker, ImageView buttonIncrease, TextView buttonCreate) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nameInput = nameInput;
        this.buttonDecrease = buttonDecrease;
        this.fpsPicker = fpsPicker;
        this.buttonIncrease = buttonIncrease;
        this.buttonCreate = buttonCreate;
        // Assigning the alias here, after nameInput, keeps both fields final and equal for the
        // life of the binding.
        this.titleInput = nameInput;
    }

    public static SetupTemplateBinding bind(View view) {
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        EditText nameInput = view.findViewById(R.id.nameInput);
        if (nameInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nameInput));
        }
        ImageView buttonDecrease = view.findViewById(R.id.buttonDecrease);
        if (buttonDecrease == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonDecrease));
        }
        NumberPicker fpsPicker = view.findViewById(R.id.fpsPicker);
        if (fpsPicker == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fpsPicker));
        }
        ImageView buttonIncrease = view.findViewById(R.id.buttonIncrease);
        if (buttonIncrease == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonIncrease));
        }
        TextView buttonCreate = view.findViewById(R.id.buttonCreate);
        if (buttonCreate == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonCreate));
        }
        // The root is cast rather than looked up, so a top element that is not a ConstraintLayout
        // fails with ClassCastException.
        return new SetupTemplateBinding((ConstraintLayout) view, toolbar, nameInput, buttonDecrease, fpsPicker, buttonIncrease, buttonCreate);
    }

    /**
     * Shorthand for the three-argument form with attachToParent false.
     */
    public static SetupTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * parent supplies layout params during inflation; addView is called only when attachToParent
     * is true, which then needs a non-null parent.
     */
    public static SetupTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_setup_template_animation, parent, false);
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
