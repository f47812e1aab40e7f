/*
 * Gives typed access to the animation detail screen under a ConstraintLayout root. The views are a
 * toolbar, title and frame-count texts, an AnimationView preview, the frame list, a frame-rate
 * NumberPicker between decrease and increase buttons, and a continue button. inflate builds the
 * tree from fragment_detail_animation and hands it to bind, which looks up the nine children in a
 * fixed order and throws on the first absent one. The constructor stores them and sets fpsCounter
 * to the same picker as frameRatePicker, so either name reads and changes one widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.evnelia.animation.R;
import com.evnelia.animation.ui.component.AnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Binding of layout fragment_detail_animation; the click listener reaches the frame rate picker as fpsCounter.
 */
public final class DetailAnimationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView textTitle;
    public final TextView textNumberFrame;
    public final AnimationView animationView;
    public final RecyclerView listFrame;
    public final ImageView buttonDecrease;
    public final NumberPicker frameRatePicker;
    public final ImageView buttonIncrease;
    public final TextView buttonContinue;
    /**
     * Not a separate view: it always refers to the object in frameRatePicker, and bind does no
     * lookup under this name.
     */
    public final NumberPicker fpsCounter;

    /**
     * Takes ten arguments but fills eleven fields; fpsCounter has no parameter of its own and is
     * derived from frameRatePicker.
     */
    public DetailAnimationBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextView textTitle, TextView textNumberFrame, AnimationView animationView, RecyclerView listFrame, ImageView buttonDecrease, NumberPicker frameRatePicker, ImageView buttonIncrease, TextView buttonContinue) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textTitle = textTitle;
        this.textNumberFrame = textNumberFrame;
        this.animationView = animationView;
        this.listFrame = listFrame;
        this.buttonDecrease = buttonDecrease;
        this.frameRatePicker = frameRatePicker;
        this.buttonIncrease = buttonIncrease;
        this.buttonContinue = buttonContinue;
        // Aliases the picker. Setting a value or listener through fpsCounter affects
        // frameRatePicker too, since both fields hold one reference.
        this.fpsCounter = frameRatePicker;
    }

    /**
     * Checks ids in the order toolbar, textTitle, textNumberFrame, animationView, listFrame,
     * buttonDecrease, frameRatePicker, buttonIncrease, buttonContinue. Only the first missing one
     * is reported, by its resource name.
     */
    public static DetailAnimationBinding bind(View view) {
        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar));
        }
        TextView textTitle = view.findViewById(R.id.textTitle);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.textTitle));
        }
        TextView textNumberFrame = view.findViewById(R.id.textNumberFrame);
        if (textNumberFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.textNumberFrame));
        }
        AnimationView animationView = view.findViewById(R.id.animationView);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.animationView));
        }
        RecyclerView listFrame = view.findViewById(R.id.listFrame);
        if (listFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.listFrame));
        }
        ImageView buttonDecrease = view.findViewById(R.id.buttonDecrease);
        if (buttonDecrease == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonDecrease));
        }
        NumberPicker frameRatePicker = view.findViewById(R.id.frameRatePicker);
        if (frameRatePicker == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.frameRatePicker));
        }
        ImageView buttonIncrease = view.findViewById(R.id.buttonIncrease);
        if (buttonIncrease == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonIncrease));
        }
        TextView buttonContinue = view.findViewById(R.id.buttonContinue);
        if (buttonContinue == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.buttonContinue));
        }
        // The cast of view to ConstraintLayout comes after all lookups have passed and throws if
        // the layout root is another type.
        return new DetailAnimationBinding((ConstraintLayout) view, toolbar, textTitle, textNumberFrame, animationView, listFrame, buttonDecrease, frameRatePicker, buttonIncrease, buttonContinue);
    }

    public static DetailAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DetailAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that the returned view is the layout root that bind casts.
        // parent, if given, only supplies layout params until the optional addView.
        View view = inflater.inflate(R.layout.fragment_detail_animation, parent, false);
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
