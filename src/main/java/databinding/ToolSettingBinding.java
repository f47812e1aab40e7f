/*
 * Collects the views of the tool settings panel: the title, the color row with its selected
 * swatch, palette list and picker button, the style label and brush type list, the size row with
 * its seek bar, and the apply button. All lookups happen in the constructor, which bind and
 * inflate reach through a cast of the root. No lookup is checked, so a layout without a given view
 * leaves that field null rather than failing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;

/**
 * Binding of layout fragment_tool_setting, shared by the brush, eraser and bucket settings; each hides what it does not use.
 */
public final class ToolSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textTitle;
    public final TextView colorLabel;
    public final LinearLayout colorLayout;
    public final ImageView imageSelectedColor;
    public final RecyclerView recyclerColor;
    public final ImageView buttonPickColor;
    public final TextView styleLabel;
    public final RecyclerView recyclerBrushType;
    public final TextView sizeLabel;
    public final LinearLayout sizeLayout;
    public final SeekBar seekBarSize;
    public final TextView buttonApply;

    /**
     * Each field is whatever findViewById returns, so a caller must null-check any view it cannot
     * be sure the layout contains.
     */
    public ToolSettingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.textTitle = rootView.findViewById(R.id.textTitle);
        this.colorLabel = rootView.findViewById(R.id.colorLabel);
        this.colorLayout = rootView.findViewById(R.id.colorLayout);
        this.imageSelectedColor = rootView.findViewById(R.id.imageSelectedColor);
        this.recyclerColor = rootView.findViewById(R.id.recyclerColor);
        this.buttonPickColor = rootView.findViewById(R.id.buttonPickColor);
        this.styleLabel = rootView.findViewById(R.id.styleLabel);
        this.recyclerBrushType = rootView.findViewById(R.id.recyclerBrushType);
        this.sizeLabel = rootView.findViewById(R.id.sizeLabel);
        this.sizeLayout = rootView.findViewById(R.id.sizeLayout);
        this.seekBarSize = rootView.findViewById(R.id.seekBarSize);
        this.buttonApply = rootView.findViewById(R.id.buttonApply);
    }

    /**
     * The cast throws ClassCastException if the root is not a ConstraintLayout; no other check
     * runs.
     */
    public static ToolSettingBinding bind(View view) {
        return new ToolSettingBinding((ConstraintLayout) view);
    }

    public static ToolSettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Passes false to the inflater and adds the view itself so that bind gets the layout root
     * instead of parent; parent must be non-null when attachToParent is true.
     */
    public static ToolSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tool_setting, parent, false);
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
