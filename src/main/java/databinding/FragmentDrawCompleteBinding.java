/*
 * Wraps the export result layout and fetches its back, home, preview image, save, share,
 * remove-watermark and banner views once, in the private constructor, so inflate is the only way
 * to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnelia.animation.R;

/**
 * Binding of layout fragment_draw_complete, the export result screen.
 */
public final class FragmentDrawCompleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView buttonBack;
    public final ImageView buttonHome;
    public final ImageView imageGif;
    public final TextView buttonSave;
    public final TextView buttonShare;
    public final TextView buttonRemoveWatermark;
    public final LinearLayout banner;

    /**
     * Nothing here checks the lookups: a view the layout lacks leaves its field null instead of
     * throwing, while a root that is not a ConstraintLayout fails the cast.
     */
    private FragmentDrawCompleteBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.buttonBack = root.findViewById(R.id.buttonBack);
        this.buttonHome = root.findViewById(R.id.buttonHome);
        this.imageGif = root.findViewById(R.id.imageGif);
        this.buttonSave = root.findViewById(R.id.buttonSave);
        this.buttonShare = root.findViewById(R.id.buttonShare);
        this.buttonRemoveWatermark = root.findViewById(R.id.buttonRemoveWatermark);
        this.banner = root.findViewById(R.id.banner);
    }

    /**
     * The view is never attached to parent, so the caller adds getRoot() itself; parent only
     * supplies layout params.
     */
    public static FragmentDrawCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentDrawCompleteBinding(inflater.inflate(R.layout.fragment_draw_complete, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
