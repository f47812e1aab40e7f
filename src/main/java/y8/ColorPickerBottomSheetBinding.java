package y8;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_collection_sort_bottom_sheet; SortOrderDialogFragment looks the views
 * up itself. type is the variant number the caller passes (0 for the sort sheet).
 */
public final class ColorPickerBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioButton buttonAtoZ;
    public final RadioButton buttonNewest;
    public final RadioButton buttonOldest;
    public final RadioButton buttonZtoA;
    public final int type;

    /**
     * There are no null checks, so the caller must pass every button. type is only stored.
     */
    public ColorPickerBottomSheetBinding(ConstraintLayout root, RadioButton buttonAtoZ, RadioButton buttonNewest, RadioButton buttonOldest, RadioButton buttonZtoA, int type) {
        this.root = root;
        this.buttonAtoZ = buttonAtoZ;
        this.buttonNewest = buttonNewest;
        this.buttonOldest = buttonOldest;
        this.buttonZtoA = buttonZtoA;
        this.type = type;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
