/*
 * Holds the views of the color picker bottom sheet. inflate builds the layout and passes it to
 * bind. bind looks up the select button, alpha slider, picker and hue slider by id and hands them
 * with the root to the constructor. colorPicker and colorPickerView are two names for the one
 * picker view.
 */
package app.animation.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import ir.kotlin.kavehcolorpicker.KavehColorAlphaSlider;
import ir.kotlin.kavehcolorpicker.KavehColorPicker;
import ir.kotlin.kavehcolorpicker.KavehHueSlider;

/**
 * Binding of layout fragment_color_picker_bottom_sheet; OptionsDialogFragment looks the views up itself.
 */
public final class ColorPickerBottomSheetBinding implements ViewBinding {
    /**
     * The layout root; bind casts the inflated view to ConstraintLayout, so a root of another type
     * throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final AppCompatButton buttonSelect;
    public final KavehColorAlphaSlider colorAlphaSlider;
    public final KavehColorPicker colorPickerView;
    public final KavehHueSlider hueSlider;
    /**
     * Assigned the same object as colorPickerView, so both names reach one picker.
     */
    public final KavehColorPicker colorPicker;

    public ColorPickerBottomSheetBinding(ConstraintLayout rootView, AppCompatButton buttonSelect, KavehColorAlphaSlider colorAlphaSlider, KavehColorPicker colorPickerView, KavehHueSlider hueSlider) {
        this.rootView = rootView;
        this.buttonSelect = buttonSelect;
        this.colorAlphaSlider = colorAlphaSlider;
        this.colorPickerView = colorPickerView;
        this.hueSlider = hueSlider;
        this.colorPicker = colorPickerView;
    }

    /**
     * The ids are checked in field order, and the first one missing throws a NullPointerException
     * whose message ends with that id's resource name; the later lookups are then not reached.
     */
    public static ColorPickerBottomSheetBinding bind(View view) {
        AppCompatButton buttonSelect = view.findViewById(R.id.buttonSelect);
        if (buttonSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonSelect));
        }
        KavehColorAlphaSlider colorAlphaSlider = view.findViewById(R.id.colorAlphaSlider);
        if (colorAlphaSlider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.colorAlphaSlider));
        }
        KavehColorPicker colorPickerView = view.findViewById(R.id.colorPickerView);
        if (colorPickerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.colorPickerView));
        }
        KavehHueSlider hueSlider = view.findViewById(R.id.hueSlider);
        if (hueSlider == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.hueSlider));
        }
        return new ColorPickerBottomSheetBinding((ConstraintLayout) view, buttonSelect, colorAlphaSlider, colorPickerView, hueSlider);
    }

    /**
     * The two-argument form never attaches the view to parent; parent only supplies layout params
     * for the root.
     */
    public static ColorPickerBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ColorPickerBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the returned
        // view the layout's own root, which bind needs to cast; with true, inflate would return
        // the parent instead.
        View view = inflater.inflate(R.layout.fragment_color_picker_bottom_sheet, parent, false);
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
